/*
 * Concrete binding for the chat reply item. It maps thirteen slots from the layout, with the root
 * in slot 0 and twelve views found by id in slots 1 to 12, and passes them to the superclass. No
 * data is bound: invalidateAll sets one dirty bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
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

public class ItemQiscusChatReplyMeBindingImpl extends ItemQiscusChatReplyMeBinding {
  /**
   * Slot numbers here must match the indices read in the private constructor; changing one means
   * changing both.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dateOfMessage, 1);
    sViewsWithIds.put(R.id.linearLayout4, 2);
    sViewsWithIds.put(R.id.origin_message, 3);
    sViewsWithIds.put(R.id.bar, 4);
    sViewsWithIds.put(R.id.origin_sender, 5);
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(R.id.origin_content, 7);
    sViewsWithIds.put(R.id.origin_image, 8);
    sViewsWithIds.put(R.id.message, 9);
    sViewsWithIds.put(R.id.state, 10);
    sViewsWithIds.put(R.id.date, 11);
    sViewsWithIds.put(R.id.avatar, 12);
  }
  /**
   * Every bit set, the same as -1; the constructor's invalidateAll replaces it with 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemQiscusChatReplyMeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count: the root plus the twelve mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, indexed by binding slot
  private ItemQiscusChatReplyMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are read as 12, 4, 11, 1, 6, 0, 2,
    // 9, 7, 8, 3, 5, 10.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (View) bindings[4]
        , (AppCompatTextView) bindings[11]
        , (TextView) bindings[1]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (EmojiTextView) bindings[9]
        , (EmojiTextView) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[10]
        );
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks a first pass as pending, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the flag.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only the flag is checked, since this binding has no included bindings whose pending state
      // it would need to ask about.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
