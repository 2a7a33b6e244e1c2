package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields; only the root view and observed-field count i2 reach ViewDataBinding.
 */
public abstract class RatingItemBinding2 extends ViewDataBinding {
    public RatingItemBinding2(Object obj, View view, int i2, View view2, RatingBar ratingBar, View view3, View view4) {
        super(obj, view, i2);
    }
}
