package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one text view, which is assigned only here.
 */
public abstract class TitleBinding extends ViewDataBinding {

	public final AppCompatTextView textView;
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final AppCompatTextView tvTitle;

	// The same views under the names the layout gives them (what the binding compiler names them).

	public TitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView) {
		super(bindingComponent, root, localFieldCount);
		this.textView = textView;
		this.tvTitle = textView;
	}
}
