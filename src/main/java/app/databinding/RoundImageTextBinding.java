package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.RoundRectImageView;

public abstract class RoundImageTextBinding extends ViewDataBinding {
    public String text;
    public final RoundRectImageView image;
    public final TextView label;

    /**
     * Both views are kept. The public text field can also be written directly, bypassing
     * setText().
     */
    public RoundImageTextBinding(Object object, View view, int n, RoundRectImageView roundRectImageView, TextView textView) {
        super(object, view, n);
        this.image = roundRectImageView;
        this.label = textView;
    }

    public abstract void setText(String text);
}
