package app.databinding;

import android.view.View;

/**
 * Holds three view references with no observed state. The local field count is passed through
 * unchanged.
 */
public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.FrameLayout frameRoot;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.ImageView ivIcon;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView countBadge;

    // The same views under the names the home screen reads them by.
    public final android.widget.ImageView icon;
    public final android.widget.FrameLayout menuCart;

    public BaseItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , android.widget.ImageView iconView
        , android.widget.FrameLayout frameRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.frameRoot = frameRoot;
        this.ivIcon = iconView;
        this.countBadge = titleView;
        this.icon = iconView;
        this.menuCart = frameRoot;
    }
}
