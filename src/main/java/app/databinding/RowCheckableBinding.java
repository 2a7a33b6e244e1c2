package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowCheckableBinding extends ViewDataBinding {
	public final CheckBox cbSelect;
	public final AppCompatTextView tvLabel;
	public final AppCompatTextView tvSubtitle;

	/**
	 * The checkbox becomes cbSelect. The first text view is tvLabel and the second tvSubtitle.
	 */
	public RowCheckableBinding(Object obj, View NULL, int i, CheckBox checkBox2, AppCompatImageView AppCompatImage, AppCompatTextView AppCompatText, AppCompatTextView AppCompatText2) {
super(obj, NULL, i);
this.cbSelect = checkBox2;
this.tvLabel = AppCompatText;
this.tvSubtitle = AppCompatText2;}

}
