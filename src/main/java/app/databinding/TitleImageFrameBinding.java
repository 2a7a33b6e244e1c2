package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding that holds a title, an icon and a frame. It takes the views in the same order the
 * fields are assigned.
 */
public abstract class TitleImageFrameBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout frameContainer;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageView ivIcon;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView countBadge;

    // The same views under the names the home screen reads them by.
    public final ImageView icon;
    public final FrameLayout menuNotif;

    public TitleImageFrameBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , ImageView iconView
        , FrameLayout frameContainer
    ) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.frameContainer = frameContainer;
        this.ivIcon = iconView;
        this.countBadge = titleText;
        this.icon = iconView;
        this.menuNotif = frameContainer;
    }

}
