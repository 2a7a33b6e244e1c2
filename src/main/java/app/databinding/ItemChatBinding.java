/*
 * Concrete binding for a chat message row: it locates the row's views once by id, hands them to
 * the EmojiCommentBinding superclass and registers itself on the root view. It binds no variables
 * and observes nothing, so its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears while holding the object's lock. Construction ends with invalidateAll, so
 * a new instance reports pending bindings until its first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;

public class ItemChatBinding extends EmojiCommentBinding
{
  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
   * so the ids use slots 1 to 12.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.dateOfMessage, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.linearLayout5, 3);
    sViewsWithIds.put(R.id.sender, 4);
    sViewsWithIds.put(R.id.origin_message, 5);
    sViewsWithIds.put(R.id.bar, 6);
    sViewsWithIds.put(R.id.origin_sender, 7);
    sViewsWithIds.put(R.id.icon, 8);
    sViewsWithIds.put(R.id.origin_content, 9);
    sViewsWithIds.put(R.id.origin_image, 10);
    sViewsWithIds.put(R.id.message, 11);
    sViewsWithIds.put(R.id.date, 12);
  }
  
  public ItemChatBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 13 slots, the root at 0 plus twelve id entries; mapBindings walks the view tree once and
    // fills the array the private constructor reads.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 13, null, sViewsWithIds));
  }
  
  private ItemChatBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots are cast in the order the superclass constructor expects, not in slot order, e.g. slot
    // 12 (date) is passed third and slot 0, the root ConstraintLayout, sixth.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[2], (View)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[0], (ConstraintLayout)paramArrayOfObject[3], (EmojiTextView)paramArrayOfObject[11], (EmojiTextView)paramArrayOfObject[9], (ImageView)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[5], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[4]);
    this.mDirtyFlags = -1L;
    // Clears the tag the view carried for mapping, which is no longer needed once the views sit in
    // fields.
    this.contentLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on the row view return this instance.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so running the bindings only clears the flags.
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
    // No observable fields are tracked, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller this layout has no variable with that id.
    return false;
  }
}
