package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields; only obj, the root view and i reach super.
 */
public abstract class RowPlaceholderBinding extends ViewDataBinding {

	public RowPlaceholderBinding(Object obj, View NULL, int i, View View, AppCompatTextView AppCompatText) {
super(obj, NULL, i);}

}
