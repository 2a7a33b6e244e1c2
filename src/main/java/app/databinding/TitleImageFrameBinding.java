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
    }

}
