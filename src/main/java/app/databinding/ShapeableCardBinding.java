package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract card binding with a shapeable image and three text views.
 */
public abstract class ShapeableCardBinding extends ViewDataBinding {
    public ShapeableCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container, com.google.android.material.imageview.ShapeableImageView imageView
        , androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvSubtitle, androidx.appcompat.widget.AppCompatTextView tvBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // The tvBadge argument is stored as footerView, not under a badge name.
        this.imageView = imageView;
        this.titleView = tvTitle;
        this.subtitleView = tvSubtitle;
        this.footerView = tvBadge;
    }
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;

}
