package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base exposing the shimmer layout; i2 is the observed-field count.
 */
public abstract class LayoutShimmerHorizontalBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    public LayoutShimmerHorizontalBinding(Object obj, View view, int i2, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i2);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
