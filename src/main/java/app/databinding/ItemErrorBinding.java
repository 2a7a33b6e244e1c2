/*
 * Binding for an error row: it finds one text view by id, passes the root LinearLayout and that
 * text view to LinearTextBinding, and tags the root with itself. With no variables and no observed
 * fields, its only state is the mDirtyFlags bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemErrorBinding extends LinearTextBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    // Slot 1 for the error text; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_text_error, 1);
  }
  
  public ItemErrorBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 2 slots: the root and the single id entry.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }
  
  private ItemErrorBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 0 goes in as the LinearLayout and slot 1 as the AppCompatTextView, in the superclass's
    // parameter order.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[0], (AppCompatTextView)paramArrayOfObject[1]);
    this.mDirtyFlags = -1L;
    // Clears the mapping tag on the superclass's container view.
    this.container.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves the new binding dirty, so hasPendingBindings is true until the first pass.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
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
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observed fields, so no change asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
