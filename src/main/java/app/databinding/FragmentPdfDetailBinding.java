package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.markdownview.MarkdownView;

/**
 * Neither the LinearLayout nor the MarkdownView is stored.
 */
public abstract class FragmentPdfDetailBinding extends ViewDataBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final MarkdownView tvMarkdown;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerMarkdown;

    public FragmentPdfDetailBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout linearLayout, final MarkdownView markdownView) {
        super(bindingComponent, view, localFieldCount);
        this.tvMarkdown = markdownView;
        this.containerMarkdown = linearLayout;
    }
}
