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

	/**
	 * tvReview is the last argument, not AppCompatText2. btn_7 becomes btnAction and Linear
	 * becomes containerRating.
	 */
	public RowRatingBinding(Object obj, View NULL, int i, AppCompatButton btn_7, LinearLayout Linear, AppCompatRatingBar Rating, AppCompatTextView AppCompatText2, AppCompatTextView AppCompatText) {
super(obj, NULL, i);
this.btnAction = btn_7;
this.containerRating = Linear;
this.tvReview = AppCompatText;}

}
