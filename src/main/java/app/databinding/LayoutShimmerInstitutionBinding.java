package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Exposes only the ShimmerFrameLayout, so starting and stopping the shimmer goes through
 * shimmerLayout.
 */
public abstract class LayoutShimmerInstitutionBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).

  public LayoutShimmerInstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
