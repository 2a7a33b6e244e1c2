package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Besides what the base binding keeps, only the ShimmerFrameLayout is stored.
 */
public abstract class LayoutShimmerProgramDetailBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    public LayoutShimmerProgramDetailBinding(final Object bindingComponent, final View view, final int localFieldCount, final ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
