/*
 * Binding for a product item: five views are found by id and, with the root LinearLayout, handed
 * to ListLayoutBinding. The constructor tags the root with this binding and ends in invalidateAll,
 * so a new instance starts with pending bindings. No variables or observed fields exist;
 * mDirtyFlags is the only state, guarded by the object's lock in each method that touches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

public class ItemProductBinding extends ListLayoutBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    // Ids fill slots 1 to 5; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_addon, 4);
    sViewsWithIds.put(R.id.rv_addon, 5);
  }
  
  public ItemProductBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 6 slots: the root plus the five ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, sViewsWithIds));
  }
  
  private ItemProductBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Casts follow the superclass's parameter order, not slot order: slot 5, the RecyclerView,
    // comes third, and slots 4, 3, 2 follow as the three text views.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[0], (RoundRectImageView)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2]);
    this.mDirtyFlags = -1L;
    // Drops the mapping tag from the superclass's container view.
    this.container.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing to bind, so the pass only resets the flags to clean.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool = this.mDirtyFlags != 0L;
      // Read under the same lock that invalidateAll and executeBindings use, so the answer matches
      // the last completed write.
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
    // Asks the base class to schedule a binding pass after the flag is set.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }
}
