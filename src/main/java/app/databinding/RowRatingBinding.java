package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowRatingBinding extends ViewDataBinding {
	public final AppCompatButton btnAction;
	public final LinearLayout containerRating;
	public final AppCompatTextView tvReview;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatRatingBar rbRate;
	public final AppCompatTextView tvGoal;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatButton btnSubmitRating;
	public final AppCompatTextView tvReviewDescription;

	// The same views under the names the callers read them by.
	public final LinearLayout layoutNotReview;

	/**
	 * tvReview is the last argument, not AppCompatText2. btn_7 becomes btnAction and Linear
	 * becomes containerRating.
	 */
	public RowRatingBinding(Object obj, View NULL, int i, AppCompatButton btn_7, LinearLayout Linear, AppCompatRatingBar Rating, AppCompatTextView AppCompatText2, AppCompatTextView AppCompatText) {
super(obj, NULL, i);
this.btnAction = btn_7;
this.containerRating = Linear;
		this.rbRate = Rating;
		this.tvGoal = AppCompatText2;
		this.btnSubmitRating = btn_7;
		this.tvReviewDescription = AppCompatText;
		this.layoutNotReview = this.containerRating;
this.tvReview = AppCompatText;}

}
