package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * text is public and mutable. How it reaches the views is left to each setText implementation.
 */
public abstract class TitleTextBinding extends ViewDataBinding {

    public String text;
    public final AppCompatImageView imageView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public TitleTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView,
            AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.tvStatus = firstTextView;
        this.tvTitle = secondTextView;
    }

    public abstract void setText(String text);
}
