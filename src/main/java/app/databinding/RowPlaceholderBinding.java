package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields; only obj, the root view and i reach super.
 */
public abstract class RowPlaceholderBinding extends ViewDataBinding {

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatTextView tvTitle;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final View bottomLine;

	public RowPlaceholderBinding(Object obj, View NULL, int i, View View, AppCompatTextView AppCompatText) {
		this.tvTitle = AppCompatText;
		this.bottomLine = View;
super(obj, NULL, i);}

}
