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

    public BaseItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleView
        , android.widget.ImageView iconView
        , android.widget.FrameLayout frameRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.frameRoot = frameRoot;
    }
}
