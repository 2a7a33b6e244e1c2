package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.markdownview.MarkdownView;

/**
 * Base with no view fields; only the root and observed-field count reach ViewDataBinding.
 */
public abstract class FragmentAudioExoDetailBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final MarkdownView tvMarkdown;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerMarkdown;

    public FragmentAudioExoDetailBinding(Object obj, View view, int i2, LinearLayout linearLayout, MarkdownView markdownView) {
        super(obj, view, i2);
        this.tvMarkdown = markdownView;
        this.containerMarkdown = linearLayout;
    }
}
