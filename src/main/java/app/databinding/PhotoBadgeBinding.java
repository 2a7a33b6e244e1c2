package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a photo and a badge icon.
 */
public abstract class PhotoBadgeBinding extends ViewDataBinding {

    public final ImageView photoView;
    public final AppCompatImageView badgeIcon;

    /**
     * leftIcon becomes photoView and rightIcon becomes badgeIcon.
     */
    public PhotoBadgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = leftIcon;
        this.badgeIcon = rightIcon;
    }

}
