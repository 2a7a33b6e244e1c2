/*
 * Binds a dialog layout holding four text views under a root LinearLayout, finding each view once
 * and handing it to the superclass. The public constructor maps views into a five-slot array, and
 * the private one casts the slots. One dirty-flag word tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class AttachOptionsBinding extends QiscusDialogAttachmentBinding {
  /**
   * Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_attach_camera, 1);
    sViewsWithIds.put(R.id.tv_attach_gallery, 2);
    sViewsWithIds.put(R.id.tv_attach_file, 3);
    sViewsWithIds.put(R.id.tv_attach_cancel, 4);
  }
  public final LinearLayout mRootLayout;

  public AttachOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, indexed by binding slot
  private AttachOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go up in the order 1, 4, 3, 2, so changing this order changes which view each
    // superclass argument receives.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
