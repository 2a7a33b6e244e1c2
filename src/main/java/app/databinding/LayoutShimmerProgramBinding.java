package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutShimmerProgramBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmer;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    /**
     * The shimmer layout is the only view stored here besides the root.
     */
    public LayoutShimmerProgramBinding(Object object, View view, int n, ShimmerFrameLayout shimmerFrameLayout) {
        super(object, view, n);
        this.shimmer = shimmerFrameLayout;
    }
}
