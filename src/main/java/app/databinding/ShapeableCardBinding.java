/*
 * Holds a status card's views: a RelativeLayout container, a ShapeableImageView and three text
 * views. The constructor passes root and field count to ViewDataBinding and stores each view.
 * Every view except the container gets two names that refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeableCardBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.RelativeLayout containerStatus;
    public final com.google.android.material.imageview.ShapeableImageView ivStatusLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvStatusDetail;

    public ShapeableCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container, com.google.android.material.imageview.ShapeableImageView imageView
        , androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvSubtitle, androidx.appcompat.widget.AppCompatTextView tvBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.titleView = tvTitle;
        this.subtitleView = tvSubtitle;
        this.footerView = tvBadge;
        // tvDate is titleView, tvStatus is subtitleView, tvStatusDetail is footerView and
        // ivStatusLabel is imageView; container is stored only as containerStatus.
        this.tvDate = tvTitle;
        this.tvStatus = tvSubtitle;
        this.containerStatus = container;
        this.ivStatusLabel = imageView;
        this.tvStatusDetail = tvBadge;
    }
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;

}
