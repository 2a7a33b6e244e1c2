/*
 * Binds a creator row holding a checkbox, a name, a nested recycler view, a separator, a subtotal
 * and a disabling background view. The seven ids in sViewsWithIds plus the root fill an eight-slot
 * array from mapBindings. The private constructor casts each slot and passes it to the base class
 * in the order that constructor takes its arguments, not in slot order. Nothing is bound, so the
 * dirty flag set by invalidateAll is only cleared again by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class CreatorItemBinding extends CheckableItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts as -1 with every bit set; the constructor's invalidateAll replaces it with 1, and any
   * nonzero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  /**
   * The root layout from slot 0, kept here because the base constructor takes only the seven
   * id-mapped views.
   */
  public final LinearLayout container3;

  static {
    sViewsWithIds.put(R.id.container_creator, 1);
    sViewsWithIds.put(R.id.cb_cart_creator, 2);
    sViewsWithIds.put(R.id.tv_creator_name, 3);
    sViewsWithIds.put(R.id.disable_background, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.view_sparator, 6);
    sViewsWithIds.put(R.id.tv_subtotal, 7);
  }

  public CreatorItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CreatorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: slot 2, the checkbox, comes first and slot 1,
    // the relative layout, second.
    super(bindingComponent, root, 0, (CheckBox) bindings[2], (RelativeLayout) bindings[1], (View) bindings[4], (RecyclerView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (View) bindings[6]);
    this.container3 = (LinearLayout) bindings[0];
    // Clears the root's tag; the binding itself is stored under the separate dataBinding key on
    // the next line.
    this.container3.setTag(null);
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
