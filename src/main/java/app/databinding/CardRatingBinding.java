/*
 * Holds direct references to the views of a rating card so callers can reach them without lookups.
 * The constructor hands the root view and binding arguments to ViewDataBinding and stores each
 * view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardRatingBinding extends ViewDataBinding {

    public final CardView cardView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final View ivIcon;
    public final RatingBar rbRating;
    public final View tvCreator;
    public final AppCompatTextView tvRateReview;
    public final View tvTitle;
    public final View llPricing;
    public final LinearLayout llRating;

    /**
     * The argument order differs from the field order: view2 becomes ivIcon, view3 llPricing,
     * view4 tvCreator and view5 tvTitle. A caller must pass the views in this parameter order.
     */
    public CardRatingBinding(Object object, View view, int n, CardView cardView, View view2, View view3, LinearLayout linearLayout, RatingBar ratingBar, View view4, AppCompatTextView appCompatTextView, View view5) {
        super(object, view, n);
        this.cardView = cardView;
        this.ivIcon = view2;
        this.rbRating = ratingBar;
        this.tvCreator = view4;
        this.tvRateReview = appCompatTextView;
        this.tvTitle = view5;
        this.llPricing = view3;
        this.llRating = linearLayout;
    }
}
