package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base exposing a single ShimmerFrameLayout, assigned once in the constructor.
 */
public abstract class ShimmerBinding extends ViewDataBinding {

	public final ShimmerFrameLayout shimmerLayout;
	// The same views under the names the layout gives them (what the binding compiler names them).

	// The same views under the names the layout gives them (what the binding compiler names them).

	public ShimmerBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout) {
		super(bindingComponent, root, localFieldCount);
		this.shimmerLayout = shimmerLayout;
	}
}
