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

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final MarkdownView tvMarkdown;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerMarkdown;

    public MarkdownContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContainer, MarkdownView mdContent
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;

        this.mdContent = mdContent;
        this.tvMarkdown = mdContent;
        this.containerMarkdown = llContainer;
    }
}
