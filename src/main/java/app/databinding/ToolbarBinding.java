package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base pairing a Toolbar with an included LinearTextBinding.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

	public final LinearTextBinding toolbarInclude;
	public final Toolbar toolbar;
	// The same views under the names the layout gives them (what the binding compiler names them).

	// The same views under the names the layout gives them (what the binding compiler names them).
	public final FrameLayout containerFragment;
	public final LinearTextBinding layoutNoConnection;

	public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, LinearTextBinding toolbarInclude, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		// link the included binding back to this one
		this.toolbarInclude = toolbarInclude;
		// The include may be null, so p is set only when it is present.
		if (toolbarInclude != null) {
			setContainedBinding(toolbarInclude);
		}
		this.toolbar = toolbar;
		this.containerFragment = containerLayout;
		this.layoutNoConnection = toolbarInclude;
	}
}
