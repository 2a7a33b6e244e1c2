package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvAddonPrice;
    public final AppCompatTextView tvAddonTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivAddonAvatar;

    /**
     * The image view argument is dropped, and only the two text views are kept.
     */
    public TwoTextBinding(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, localFieldCount);
        this.textView = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.tvAddonPrice = appCompatTextView;
        this.tvAddonTitle = appCompatTextView2;
        this.ivAddonAvatar = appCompatImageView;
    }
}
