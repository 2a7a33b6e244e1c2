package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for a shimmer placeholder layout: four included rating-card panels around a
 * ShimmerFrameLayout.
 */
public abstract class LayoutShimmerMyProgramsBinding extends ViewDataBinding
{
  public final ItemDradelioShimmerBinding bottomPanel;
  
  public final ItemDradelioShimmerBinding endPanel;
  
  public final ShimmerFrameLayout shimmerLayout;
  
  public final ItemDradelioShimmerBinding startPanel;
  
  public final ItemDradelioShimmerBinding topPanel;
  
  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final Guideline guideline6;
  public final ItemDradelioShimmerBinding itemDradelioShimmer;

  public LayoutShimmerMyProgramsBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, ItemDradelioShimmerBinding startPanel, ItemDradelioShimmerBinding endPanel, ItemDradelioShimmerBinding topPanel, ItemDradelioShimmerBinding bottomPanel, ShimmerFrameLayout shimmerLayout)
  {
    super(bindingComponent, root, localFieldCount);
    // Each panel is linked back to this binding so its rebind requests go through the outer
    // binding. A panel may be null, and then it is left unlinked.
    this.startPanel = startPanel;
    if (startPanel != null) {
      setContainedBinding(startPanel);
    }
    this.endPanel = endPanel;
    if (endPanel != null) {
      setContainedBinding(endPanel);
    }
    this.topPanel = topPanel;
    if (topPanel != null) {
      setContainedBinding(topPanel);
    }
    this.bottomPanel = bottomPanel;
    if (bottomPanel != null) {
      setContainedBinding(bottomPanel);
    }
    this.shimmerLayout = shimmerLayout;
    this.guideline6 = guideline;
    this.itemDradelioShimmer = startPanel;
  }
}
