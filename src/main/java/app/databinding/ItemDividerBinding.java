/*
 * Binding for a divider item whose three views are found by id and passed to PlaceholderBinding,
 * while the root ConstraintLayout is kept in a field here. It has no variables and no observed
 * fields; mDirtyFlags only records whether a binding pass is still due, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemDividerBinding extends PlaceholderBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  /**
   * Root of the item, taken from slot 0 of the mapped array.
   */
  public final ConstraintLayout rootLayout;
  
  static
  {
    // Ids use slots 1 to 3 because mapBindings reserves slot 0 for the root.
    sViewsWithIds.put(R.id.v_1, 1);
    sViewsWithIds.put(R.id.v_2, 2);
    sViewsWithIds.put(R.id.v_3, 3);
  }
  
  public ItemDividerBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 4 slots: the root plus the three ids above.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private ItemDividerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[1], (View)paramArrayOfObject[2], (View)paramArrayOfObject[3]);
    this.mDirtyFlags = -1L;
    // Assigned after super because the superclass constructor receives only the three child views.
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist, so a binding pass just marks the binding clean.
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
    // Schedules a pass through the base class; hasPendingBindings stays true until executeBindings
    // runs.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: the layout declares no variables.
    return false;
  }
}
