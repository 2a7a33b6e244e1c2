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
	// The same views under the names the layout gives them (what the binding compiler names them).
	public final MarkdownView tvMarkdown;
	public final ViewStateBinding viewState;

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final LinearLayout containerMarkdown;

	// The same views under the names the callers read them by.
	public final LinearLayout container;
	public final ViewStateBinding stateBinding;

	public MarkdownBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, MarkdownView markdownView, ViewStateBinding viewStateInclude) {
		super(bindingComponent, root, localFieldCount);
		// link the included binding back to this one
		this.viewStateInclude = viewStateInclude;
		// The include may be null, so p is set only when it is present.
		if (viewStateInclude != null) {
			setContainedBinding(viewStateInclude);
		}
		this.tvMarkdown = markdownView;
		this.viewState = viewStateInclude;
		this.containerMarkdown = containerLayout;
		this.container = this.containerMarkdown;
		this.stateBinding = this.viewState;
	}
}
