package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base that keeps only an image view and a title view, which the subclass supplies.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivAvatar;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ImageTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView,
            AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.ivAvatar = imageView;
        this.tvTitle = titleView;
    }
}
