/*
 * Holds the views of a notification list item for a subclass to fill in. The constructor takes
 * seven views and stores each under one or two public field names, so a widget reached through
 * either name is the same object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemNotificationListBinding extends ViewDataBinding {

    /**
     * image and image2 are two separate views: image is a ShapeableImageView and image2 an
     * AppCompatImageView.
     */
    public final ShapeableImageView image;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivAvatar;
    public final AppCompatTextView tvAbstract;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ShapeableImageView imageView2;
    public final View view6;

    /**
     * Aliases: titleText is also tvAbstract, subtitleText is also tvDate, detailText is also
     * tvTitle and image is also imageView2; image2 is stored only as ivAvatar, and view only as
     * view6.
     */
    public ItemNotificationListBinding(Object component, View root, int index, ShapeableImageView image, AppCompatImageView image2, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, View view) {
        super(component, root, index);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.ivAvatar = image2;
        this.tvAbstract = titleText;
        this.tvDate = subtitleText;
        this.tvTitle = detailText;
        this.imageView2 = image;
        this.view6 = view;
    }


}
