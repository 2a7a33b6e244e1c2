/*
 * Binds a placeholder layout for a program detail item: an icon, title, creator and rating bar
 * under a root ScrollView. The views are mapped once by id into slots 1 to 4, with the root in
 * slot 0, then passed to the superclass. There are no variables or observed fields, so the dirty
 * flag only tracks the pending first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ItemProgramDetailShimmerBindingImpl extends ItemProgramDetailShimmerBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  public final ScrollView scrollRoot;
  
  static
  {
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_creator, 3);
    sViewsWithIds.put(R.id.rb_rating, 4);
  }
  
  public ItemProgramDetailShimmerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 5 is the slot count: the root plus the four mapped ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }
  
  private ItemProgramDetailShimmerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The superclass takes icon, rating, creator and title, so slots 1, 4, 3 and 2 are passed in
    // that order rather than in slot order.
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[1], (RatingBar)paramArrayOfObject[4], (View)paramArrayOfObject[3], (View)paramArrayOfObject[2]);
    // Set after super returns, so any nonzero value it held before is replaced here.
    this.mDirtyFlags = -1L;
    this.scrollRoot = ((ScrollView)paramArrayOfObject[0]);
    this.scrollRoot.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so a pass only clears the flag.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
