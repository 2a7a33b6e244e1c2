/*
 * Binds an invite row with no variables. Seven view ids map to slots 1–7 of the array mapBindings
 * fills, and slot 0 is cast to the ConstraintLayout root. The private constructor hands the casts
 * to the superclass in its parameter order. The dirty flag only records whether a rebind is
 * pending: -1 at creation, 1 after invalidateAll, and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class InviteItemBinding extends RowCardBinding {
  /**
   * Keyed by view id, valued by slot index. The table starts at 1, leaving slot 0 for the root
   * container.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(R.id.tv_invite_status, 1);
    _viewsWithIds.put(R.id.tv_invite_name, 2);
    _viewsWithIds.put(R.id.tv_invite_email, 3);
    _viewsWithIds.put(R.id.iv_invite_photo, 4);
    _viewsWithIds.put(R.id.iv_invite_remove, 5);
    _viewsWithIds.put(R.id.iv_invite_reject, 6);
    _viewsWithIds.put(R.id.iv_invite_accept, 7);
    sViewsWithIds = _viewsWithIds;
  }
  public long mDirtyFlags = -1L;

  public InviteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the seven ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private InviteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is by superclass parameter, not slot. For example, the accept icon (slot 7) comes
    // second and the status text (slot 1) last, and only the photo (slot 4) is cast to
    // AppCompatImageView.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[7]
        , (AppCompatImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // containerRoot is set by the superclass, so this has to follow super.
    this.containerRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending flag only; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
