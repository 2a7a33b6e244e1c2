package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import mu.sekolah.android.R;

public class InstitutionShimmerContainerBinding extends ShimmerBinding5 {
  public final FrameGroupBinding mItemShimmer;
  /**
   * Slot 1 holds the included item_institution_shimmer layout, which the constructor casts to
   * FrameGroupBinding.
   */
  public static final ViewDataBinding.f sIncludes = new ViewDataBinding.f(2);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.a(0, new String[]{"item_institution_shimmer"}, new int[]{1}, new int[]{R.layout.item_institution_shimmer});
    // No views are reached by id alone; the only slots are the root and the include.
    sViewsWithIds = null;
  }

  public InstitutionShimmerContainerBinding(u0.l.f bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, indexed by binding slot
  private InstitutionShimmerContainerBinding(u0.l.f bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShimmerFrameLayout) bindings[0]
        );
    this.mItemShimmer = (FrameGroupBinding) bindings[1];
    // The included binding points back to this one as its container
    if (this.mItemShimmer != null) {
      this.mItemShimmer.p = this;
    }
    this.shimmerLayout.setTag(null);
    root.setTag(u0.l.m.a.dataBinding, this);
    g();
  }

  @Override
  public boolean f() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending changes in the included binding count as pending here.
    if (mItemShimmer.f()) {
      return true;
    }
    return false;
  }

  @Override
  public void g() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Rebinding marks the included binding too, so both refresh together.
    mItemShimmer.g();
    n();
  }

  @Override
  public boolean k(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o(u0.q.k lifecycleOwner) {
    super.o(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    mItemShimmer.o(lifecycleOwner);
  }

  @Override
  public void c() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // The included binding's d() runs after this binding's flags are cleared.
    mItemShimmer.d();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
