package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.widget.markdownview.MarkdownView;

/**
 * Base keeping the included ViewStateBinding of a markdown layout.
 */
public abstract class MarkdownBinding extends ViewDataBinding {

	public final ViewStateBinding viewStateInclude;
	public MarkdownBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, MarkdownView markdownView, ViewStateBinding viewStateInclude) {
		super(bindingComponent, root, localFieldCount);
		// link the included binding back to this one
		this.viewStateInclude = viewStateInclude;
		// The include may be null, so p is set only when it is present.
		if (viewStateInclude != null) {
			setContainedBinding(viewStateInclude);
		}
	}
}
