/*
 * Exposes a single RecyclerView from the bound layout, storing the reference passed in, with no
 * includes or aliases.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}
}
