package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds four included shimmer item bindings inside one ShimmerFrameLayout. Any item may be null,
 * so every back-link is guarded.
 */
public abstract class LayoutShimmerProgramsBinding extends ViewDataBinding {
  public final ProgramCardShimmerIncludeBinding firstItem;

  public final ProgramCardShimmerIncludeBinding secondItem;

  public final ProgramCardShimmerIncludeBinding thirdItem;

  public final ProgramCardShimmerIncludeBinding fourthItem;

  public final ShimmerFrameLayout shimmerLayout;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final Guideline guideline6;
  public final ProgramCardShimmerIncludeBinding itemProgramShimmer;

  public LayoutShimmerProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ProgramCardShimmerIncludeBinding firstItem, ProgramCardShimmerIncludeBinding secondItem,
      ProgramCardShimmerIncludeBinding thirdItem, ProgramCardShimmerIncludeBinding fourthItem, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // included bindings point back to this containing binding
    this.firstItem = firstItem;
    // A null item is stored as given and skipped here. Callers must null-check the item fields
    // before use.
    if (firstItem != null) {
      setContainedBinding(firstItem);
    }
    this.secondItem = secondItem;
    if (secondItem != null) {
      setContainedBinding(secondItem);
    }
    this.thirdItem = thirdItem;
    if (thirdItem != null) {
      setContainedBinding(thirdItem);
    }
    this.fourthItem = fourthItem;
    if (fourthItem != null) {
      setContainedBinding(fourthItem);
    }
    this.shimmerLayout = shimmerLayout;
    this.guideline6 = guideline;
    this.itemProgramShimmer = firstItem;
}
}
