package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Review row binding. The icon, rating bar and three text views are stored exactly as passed, null
 * included.
 */
public abstract class ItemReviewProgramBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final RatingBar ratingBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descText;
    public final AppCompatTextView dateText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivAvatar;
    public final AppCompatTextView tvDatetime;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvUsername;

    // The same views under the names the layout gives them (what the binding compiler names them).

    /**
     * The argument order has to match the callers, because three text views share one type.
     */
    public ItemReviewProgramBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageView iconImage, final RatingBar ratingBar, final AppCompatTextView titleText, final AppCompatTextView descText, final AppCompatTextView dateText) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.descText = descText;
        this.dateText = dateText;
        this.ivAvatar = iconImage;
        this.tvDatetime = titleText;
        this.tvMessage = descText;
        this.tvUsername = dateText;
    }
}
