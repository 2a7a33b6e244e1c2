package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five views for subclasses, assigned by argument position rather than by name.
 */
public abstract class RowSummaryBinding extends ViewDataBinding {
	public final LinearLayout containerButton;
	public final RelativeLayout containerMain;
	public final AppCompatImageView ivCover;
	public final AppCompatTextView tvDescription;
	public final AppCompatTextView tvTitle;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final RelativeLayout containerAccordion;
	public final AppCompatTextView tvSteps;
	public final AppCompatImageView icChevron;

	// The same views under the names the callers read them by.
	public final AppCompatImageView ivArrow;

	/**
	 * The RelativeLayout becomes containerMain. The first text view is tvTitle and the second
	 * tvDescription, so their order at call sites matters.
	 */
	public RowSummaryBinding(Object obj, View NULL, int i, RelativeLayout RelativeLayout, LinearLayout Linear, AppCompatImageView image, AppCompatTextView AppCompatText, AppCompatTextView AppCompatText2) {
super(obj, NULL, i);
this.containerMain = RelativeLayout;
this.containerButton = Linear;
this.ivCover = image;
this.tvTitle = AppCompatText;
		this.containerAccordion = RelativeLayout;
		this.tvSteps = AppCompatText2;
		this.icChevron = image;
		this.ivArrow = this.icChevron;
this.tvDescription = AppCompatText2;}

}
