package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Rating summary binding. The second RelativeLayout and the LinearLayout passed in are not kept.
 */
public abstract class RatingBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView commentText;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView countText;
    public String content;

    /**
     * Views arrive by position. container is the first RelativeLayout, and the two layouts after
     * it are dropped, so swapping them shifts every later view.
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
    }

    /**
     * Subclasses decide how the string reaches the views.
     */
    public abstract void setContent(final String content);
}
