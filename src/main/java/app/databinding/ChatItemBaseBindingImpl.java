/*
 * Binds a chat message row layout to its view fields, with no variables or expressions. The public
 * constructor collects the row's views into a ten-slot array, and the private one hands them to
 * the superclass in the order it expects. The dirty-flag methods only track whether a rebind is
 * pending. executeBindings clears that flag and sets no view state, so the row's content has to be
 * put on the views by other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public class ChatItemBaseBindingImpl extends ChatItemBaseBinding {
  /**
   * Maps layout view ids to slots 1 to 9 of the bindings array. Slot 0, the root layout, is not
   * listed here because mapBindings finds it by its binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.dateOfMessage, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.linearLayout5, 3);
    sViewsWithIds.put(R.id.sender, 4);
    sViewsWithIds.put(R.id.thumbnail, 5);
    sViewsWithIds.put(R.id.progress_qiscus, 6);
    sViewsWithIds.put(R.id.message, 7);
    sViewsWithIds.put(R.id.date, 8);
    sViewsWithIds.put(R.id.guideline7, 9);
  }

  public ChatItemBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 10 covers the root at 0 plus the nine id-mapped views at 1 to 9. It must
    // stay greater than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ChatItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatTextView) bindings[8], (TextView) bindings[1], (Guideline) bindings[9], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (EmojiTextView) bindings[7], (QiscusCircleProgress) bindings[6], (TextView) bindings[4], (ImageView) bindings[5]);
    // Clears the layout tag that mapBindings used to find the root in slot 0. The data-binding tag
    // set next lets the binding be looked up again from the root view.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
    mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
