/*
 * Holds the views of a rating item: a container, a progress bar, a rating bar and five text views,
 * plus a content string whose setter each subclass supplies. Each view is stored once and exposed
 * again under a layout name. The second RelativeLayout and the LinearLayout are reachable only
 * through ivIcon and llRating.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView commentText;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView countText;
    /**
     * The constructor does not set this field, so it stays null until a subclass or caller assigns
     * it.
     */
    public String content;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout ivIcon;
    public final ProgressBar progress;
    public final RatingBar rbRating;
    public final AppCompatTextView tvCreator;
    public final AppCompatTextView tvProgress;
    public final AppCompatTextView tvRateReview;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout llRating;
    public final AppCompatTextView tvProgressAddon;

    /**
     * The two RelativeLayout arguments are different views: the first becomes container and the
     * second becomes ivIcon.
     */
    public RatingBinding(final Object bindingComponent, final View view, final int localFieldCount, final RelativeLayout container, final RelativeLayout relativeLayout, final LinearLayout linearLayout, final ProgressBar progressBar, final RatingBar ratingBar, final AppCompatTextView nameText, final AppCompatTextView dateText, final AppCompatTextView commentText, final AppCompatTextView scoreText, final AppCompatTextView countText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.commentText = commentText;
        this.scoreText = scoreText;
        this.countText = countText;
        this.ivIcon = relativeLayout;
        this.progress = progressBar;
        this.rbRating = ratingBar;
        // The alias pairs do not follow argument order: dateText is tvProgress, scoreText is
        // tvRateReview, countText is tvTitle and commentText is tvProgressAddon. Any remapping of
        // a primary field must be matched here.
        this.tvCreator = nameText;
        this.tvProgress = dateText;
        this.tvRateReview = scoreText;
        this.tvTitle = countText;
        this.llRating = linearLayout;
        this.tvProgressAddon = commentText;
    }

    public abstract void setContent(final String content);
}
