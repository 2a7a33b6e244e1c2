package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for an item with a shaped image and three text lines. Subclasses pass the views in
 * constructor order.
 */
public abstract class ShapeImageBinding2 extends ViewDataBinding {

    public final ShapeableImageView image;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    public ShapeImageBinding2(Object component, View root, int index, ShapeableImageView image, AppCompatImageView image2, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, View view) {
        // index is the number of observed fields the subclass tracks.
        super(component, root, index);
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }


}
