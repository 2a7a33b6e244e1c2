package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.markdownview.MarkdownView;

/**
 * Neither the LinearLayout nor the MarkdownView is stored.
 */
public abstract class MarkdownBinding7 extends ViewDataBinding {

    public MarkdownBinding7(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout linearLayout, final MarkdownView markdownView) {
        super(bindingComponent, view, localFieldCount);
    }
}
