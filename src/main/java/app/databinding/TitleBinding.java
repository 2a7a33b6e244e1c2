package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one text view, which is assigned only here.
 */
public abstract class TitleBinding extends ViewDataBinding {

	public final AppCompatTextView textView;
	public TitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.textView = textView;
	}
}
