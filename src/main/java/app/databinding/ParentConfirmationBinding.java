/*
 * Binds the parent confirmation panel, a layout with no variables, to a PanelBinding. The public
 * constructor lets mapBindings collect twelve slots: slot 0 for the root and slots 1 to 11 for the
 * ids in sViewsWithIds. The private constructor casts those slots into the parent's constructor.
 * invalidateAll, hasPendingBindings and executeBindings only move a dirty flag, since there is no
 * data to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class ParentConfirmationBinding extends PanelBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.container_parent_confirmation, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_email, 4);
    sViewsWithIds.put(R.id.tv_ket, 5);
    sViewsWithIds.put(R.id.btn_denied, 6);
    sViewsWithIds.put(R.id.btn_accept, 7);
    sViewsWithIds.put(R.id.container_parent_exist, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.email, 10);
    sViewsWithIds.put(R.id.iv_delete, 11);
  }

  public long mDirtyFlags = -1L;

  public ParentConfirmationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one more than the highest slot in use, which is 11 for iv_delete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ParentConfirmationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow PanelBinding's parameter order, not slot order: the first two are
    // bindings[7] (btn_accept) and bindings[6] (btn_denied). A cast to the wrong view type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.containerTop.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // This is true while any flag bit is set: -1 at construction, 1 after invalidateAll, and 0
      // once executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
