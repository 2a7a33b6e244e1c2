package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * The item_program_shimmer include as the shimmer lists type it; the mapper builds
 * ProgramCardBinding for item_program_shimmer, which extends this class.
 */
public abstract class ProgramCardShimmerIncludeBinding extends CardRatingBinding {

    public ProgramCardShimmerIncludeBinding(Object object, View view, int n, CardView cardView, View view2, View view3, LinearLayout linearLayout, RatingBar ratingBar, View view4, AppCompatTextView appCompatTextView, View view5) {
        super(object, view, n, cardView, view2, view3, linearLayout, ratingBar, view4, appCompatTextView, view5);
    }
}
