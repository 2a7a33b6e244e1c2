package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields; only the root view and observed-field count i2 reach ViewDataBinding.
 */
public abstract class ItemProgramDetailShimmerBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final View ivIcon;
    public final RatingBar rbRating;
    public final View tvCreator;
    public final View tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ItemProgramDetailShimmerBinding(Object obj, View view, int i2, View view2, RatingBar ratingBar, View view3, View view4) {
        super(obj, view, i2);
        this.ivIcon = view2;
        this.rbRating = ratingBar;
        this.tvCreator = view3;
        this.tvTitle = view4;
    }
}
