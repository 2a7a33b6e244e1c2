/*
 * Binds a checkable row in which a CheckBox, an avatar image and two text views are found by id
 * and passed to the base class. There are no variables, observed fields or bound expressions.
 * mDirtyFlags holds a single bit: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class RowCheckableBindingImpl extends RowCheckableBinding {
  /**
   * Slots 1–4 come from these ids; slot 0 is the root layout, which mapBindings fills without an
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(R.id.cb_addon_program, 1);
    _viewsWithIds.put(R.id.iv_addon_avatar, 2);
    _viewsWithIds.put(R.id.tv_addon_title, 3);
    _viewsWithIds.put(R.id.tv_addon_price, 4);
    sViewsWithIds = _viewsWithIds;
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout mboundView0;

  public RowCheckableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private RowCheckableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means onFieldChange has no ids to handle and always returns false.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag marks the root view with this binding so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is ever used, so this is the whole pending state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, since no view value comes from a variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
