/*
 * Binding for a shimmer placeholder item with two views: the root ShimmerFrameLayout, passed to
 * LayoutShimmerHorizontalBinding, and an inner LinearLayout kept here. Views are found only
 * through their binding tags, since no id table is supplied. It binds nothing; mDirtyFlags is set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ItemShimmerBinding extends LayoutShimmerHorizontalBinding
{
  public final LinearLayout contentLayout;
  public long mDirtyFlags;
  
  public ItemShimmerBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 2 slots and a null id table: mapBindings fills slot 0 (the root) and slot 1 only from the
    // views' binding tags.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, null));
  }
  
  private ItemShimmerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (ShimmerFrameLayout)paramArrayOfObject[0]);
    this.mDirtyFlags = -1L;
    // Slot 1 is the inner layout, assigned after super because the superclass takes only the root.
    this.contentLayout = ((LinearLayout)paramArrayOfObject[1]);
    this.contentLayout.setTag(null);
    // Both views carried mapping tags, so both are cleared.
    this.shimmerLayout.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist; the pass only marks the binding clean.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool = this.mDirtyFlags != 0L;
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // Schedules a pass; until it runs, hasPendingBindings returns true.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, as the layout declares none.
    return false;
  }
}
