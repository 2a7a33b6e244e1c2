/*
 * Binds a card item with an avatar image and a title. A static table maps the two view ids to
 * slots in the array that mapBindings fills from the inflated root, and the private constructor
 * casts those slots and hands them to the base class. No variable or observable field is bound, so
 * setVariable and onFieldChange return false and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class AvatarCardItemBinding extends CardItemBaseBinding {
  /**
   * Slot 0 is kept for the root card, so the two ids take slots 1 and 2, which is why mapBindings
   * is asked for 3 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public AvatarCardItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AvatarCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.cardView.setTag(null);
    // Storing this binding under the dataBinding tag key lets the library find it again from the
    // root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings has run.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
    // Every read and write of mDirtyFlags happens while holding this object's lock.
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
