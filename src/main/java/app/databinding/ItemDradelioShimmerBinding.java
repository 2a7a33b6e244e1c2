package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a rating card. Of the views passed in, only the card root is kept.
 */
public abstract class ItemDradelioShimmerBinding extends ViewDataBinding {

    public final CardView cardView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final View ivIcon;
    public final RatingBar rbRating;
    public final View tvCreator;
    public final AppCompatTextView tvRateReview;
    public final View tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final View llProgress;
    public final LinearLayout llRating;

    public ItemDradelioShimmerBinding(Object component, View root, int index, CardView cardView, View view1, View view2, LinearLayout linear, RatingBar ratingBar, View view3, AppCompatTextView tvParticipants, View view4) {
        super(component, root, index);
        this.cardView = cardView;
        this.ivIcon = view1;
        this.rbRating = ratingBar;
        this.tvCreator = view3;
        this.tvRateReview = tvParticipants;
        this.tvTitle = view4;
        this.llProgress = view2;
        this.llRating = linear;
    }


}
