package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.RoundRectImageView;

public abstract class RoundImageTextBinding extends ViewDataBinding {
    public String text;
    public final RoundRectImageView image;
    public final TextView label;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TextView tvChatText;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the callers read them by.
    public final RoundRectImageView ivChatImage;

    /**
     * Both views are kept. The public text field can also be written directly, bypassing
     * setText().
     */
    public RoundImageTextBinding(Object object, View view, int n, RoundRectImageView roundRectImageView, TextView textView) {
        super(object, view, n);
        this.image = roundRectImageView;
        this.label = textView;
        this.tvChatText = textView;
        this.ivChatImage = this.image;
    }

    public abstract void setText(String text);
}
