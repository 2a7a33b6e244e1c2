package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Header item binding with an icon, a container and a label, all stored as passed.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final RelativeLayout container;
    public final AppCompatTextView labelText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivChecklist;
    public final AppCompatTextView tvType;

    // The same views under the names the layout gives them (what the binding compiler names them).

    /**
     * Icon and container come before the label, so callers pass views by this order.
     */
    public HeaderItemBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageView iconImage, final RelativeLayout container, final AppCompatTextView labelText) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
        this.ivChecklist = iconImage;
        this.tvType = labelText;
    }
}
