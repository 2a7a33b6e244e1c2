/*
 * Binds a ShimmerFrameLayout root that includes one child layout, whose own binding is kept in
 * mItemShimmer and driven from this one. Construction maps the root into slot 0 and the included
 * binding into slot 1, then links the child as contained. Invalidation, pending checks, the
 * lifecycle owner and execution all act on this binding's dirty flags and then on the child, so
 * the child rebinds whenever this binding does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.facebook.shimmer.ShimmerFrameLayout;

import mu.sekolah.android.R;

public class InstitutionShimmerContainerBinding extends LayoutShimmerInstitutionBinding {
  public final FrameGroupBinding mItemShimmer;
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Registers one include at root index 0, stored in bindings slot 1, with its layout resource.
    sIncludes.setIncludes(0, new String[]{"item_institution_shimmer"}, new int[]{1}, new int[]{R.layout.item_institution_shimmer});
    // Null because no view is fetched by id alone; the root and the include fill both slots.
    sViewsWithIds = null;
  }

  public InstitutionShimmerContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, indexed by binding slot
  private InstitutionShimmerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShimmerFrameLayout) bindings[0]
        );
    this.mItemShimmer = (FrameGroupBinding) bindings[1];
    // The included binding points back to this one as its container
    if (this.mItemShimmer != null) {
      setContainedBinding(this.mItemShimmer);
    }
    this.shimmerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts too, even when this binding is clean.
    if (mItemShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    mItemShimmer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mItemShimmer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(mItemShimmer);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
