package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the shimmer container, stored as shimmerLayout.
 */
public abstract class ShimmerLoadingBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout loading
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.shimmerLayout = loading;
    }
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

}
