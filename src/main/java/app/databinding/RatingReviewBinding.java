package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the views of a rating and review card under two sets of names: the constructor's own names
 * and a second set that points at the same objects, with middleContainer also exposed as
 * cvProgram. Subclasses supply the views positionally and implement setReviewText. Nothing here
 * writes reviewText, so filling it is left to them.
 */
public abstract class RatingReviewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView likesText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final RelativeLayout middleContainer;
    @NonNull
    public final RelativeLayout bottomContainer;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerSoldOut;
    public final RelativeLayout ivIcon;
    public final RatingBar rbRating;
    public final AppCompatTextView tvCover;
    public final AppCompatTextView tvCreator;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceNormal;
    public final AppCompatTextView tvRateReview;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout llPricing;
    public final LinearLayout llRating;

    // The same views under the names the callers read them by.
    public final RelativeLayout cvProgram;

    /**
     * Arguments are positional and their order differs from the field order, for example nameText
     * comes before dateText, so a subclass must pass views in this parameter order or two text
     * views swap.
     */
    public RatingReviewBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout topContainer
        , RelativeLayout middleContainer
        , RelativeLayout bottomContainer
        , LinearLayout linearLayout20
        , LinearLayout linearLayout23
        , RatingBar ratingBar
        , AppCompatTextView nameText
        , AppCompatTextView dateText
        , AppCompatTextView commentText
        , AppCompatTextView priceText
        , AppCompatTextView likesText
        , AppCompatTextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.countText = countText;
        this.likesText = likesText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.commentText = commentText;
        // Each alias below copies a parameter, not a field, so it does not depend on the
        // assignments above; for example nameText feeds both nameText and tvCover, and commentText
        // feeds tvPrice.
        this.containerSoldOut = topContainer;
        this.ivIcon = bottomContainer;
        this.rbRating = ratingBar;
        this.tvCover = nameText;
        this.tvCreator = dateText;
        this.tvPrice = commentText;
        this.tvPriceNormal = priceText;
        this.tvRateReview = likesText;
        this.tvTitle = countText;
        // The two LinearLayouts are kept only under these names: linearLayout20 becomes llPricing
        // and linearLayout23 becomes llRating.
        this.llPricing = linearLayout20;
        this.llRating = linearLayout23;
        // Reads the field assigned above, so it must stay after that line.
        this.cvProgram = this.middleContainer;
    }

    /**
     * Each concrete subclass supplies the body, and this class gives no default.
     */
    public abstract void setReviewText(@Nullable String reviewText);

    @Nullable
    public String reviewText;
}
