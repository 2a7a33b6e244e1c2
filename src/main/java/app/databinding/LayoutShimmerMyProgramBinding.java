package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutShimmerMyProgramBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    /**
     * Base binding whose only stored view is the shimmer container.
     */
    public LayoutShimmerMyProgramBinding(Object bindingComponent, View root, int localFieldCount
        , ShimmerFrameLayout shimmerLayout
    ) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

}
