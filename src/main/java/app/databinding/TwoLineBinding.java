package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * tvTitle and tvSubtitle share a type, so their argument order decides which is which.
 */
public abstract class TwoLineBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView tvTitle,
            tvSubtitle;
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvAddonPrice;
    public final AppCompatTextView tvAddonTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivAddonAvatar;

    public TwoLineBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            AppCompatImageView ivIcon, AppCompatTextView tvTitle,
            AppCompatTextView tvSubtitle
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAddonPrice = tvTitle;
        this.tvAddonTitle = tvSubtitle;
        this.ivAddonAvatar = ivIcon;
    }
}
