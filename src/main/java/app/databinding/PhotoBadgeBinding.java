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

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageView ivProfileEdit;
    public final AppCompatImageView ivProfileImage;
    public final AppCompatTextView tvProfileEdit;

    // The same views under the names the callers read them by.
    public final AppCompatTextView btnChangePhoto;

    /**
     * leftIcon becomes photoView and rightIcon becomes badgeIcon.
     */
    public PhotoBadgeBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = leftIcon;
        this.badgeIcon = rightIcon;
        this.ivProfileEdit = leftIcon;
        this.ivProfileImage = rightIcon;
        this.tvProfileEdit = caption;
        this.btnChangePhoto = this.tvProfileEdit;
    }

}
