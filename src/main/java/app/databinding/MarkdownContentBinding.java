package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.markdownview.MarkdownView;

/**
 * Container holding a MarkdownView. Both references are final and set once in the constructor.
 */
public abstract class MarkdownContentBinding extends ViewDataBinding {

    public final LinearLayout llContainer;

    public final mu.sekolah.android.widget.markdownview.MarkdownView mdContent;

    public MarkdownContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer, MarkdownView mdContent
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;

        this.mdContent = mdContent;
    }
}
