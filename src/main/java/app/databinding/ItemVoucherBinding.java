/*
 * Binding for a voucher item: seven views are found by id and, with the root RelativeLayout,
 * passed to LayoutVoucherBinding in that constructor's order. The root is tagged with this
 * binding, and the constructor ends with invalidateAll so the first pass is pending. No variables
 * or observed fields exist; mDirtyFlags is the only state, read and written under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemVoucherBinding extends LayoutVoucherBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    // Ids use slots 1 to 7; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_outline, 1);
    sViewsWithIds.put(R.id.container_main, 2);
    sViewsWithIds.put(R.id.iv_cancel, 3);
    sViewsWithIds.put(R.id.iv_referral, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_voucher_code, 6);
    sViewsWithIds.put(R.id.tv_message, 7);
  }
  
  public ItemVoucherBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 8 slots: the root plus the seven ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, null, sViewsWithIds));
  }
  
  private ItemVoucherBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Order differs from slot order: slot 2 (container_main) is passed first and slot 0, the root,
    // second; then the images as slots 3, 1, 4 and the texts as slots 7, 5, 6.
    super(paramDataBindingComponent, paramView, 0, (RelativeLayout)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[0], (AppCompatImageView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[6]);
    this.mDirtyFlags = -1L;
    // Clears the mapping tag on the superclass's container view.
    this.container.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions to run; the flags are simply reset.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Non-zero means invalidateAll ran since the last pass.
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
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }
}
