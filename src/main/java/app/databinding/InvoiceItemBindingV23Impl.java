/*
 * Binds a list item layout to the ItemHistoryListV3Binding fields, with no variables. The
 * constructor maps fourteen ids plus the root into fifteen slots, passes them to the superclass by
 * position, tags the root with this binding and requests a first rebind. executeBindings only
 * clears mDirtyFlags, so no view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

public class InvoiceItemBindingV23Impl extends ItemHistoryListV3Binding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll sets it to 1 and the following executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.container_header, 1);
    sViewsWithIds.put(R.id.tv_invoice, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.container_status, 4);
    sViewsWithIds.put(R.id.iv_status_label, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
    sViewsWithIds.put(R.id.iv_warning, 7);
    sViewsWithIds.put(R.id.tv_status_detail, 8);
    sViewsWithIds.put(R.id.iv_avatar, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_caption, 11);
    sViewsWithIds.put(R.id.iv_voucher, 12);
    sViewsWithIds.put(R.id.tv_purchase, 13);
    sViewsWithIds.put(R.id.tv_total_price, 14);
  }

  public InvoiceItemBindingV23Impl(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: index 0 is the root, and indexes 1 to 14 follow sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private InvoiceItemBindingV23Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from slot order: container_header (slot 1) is passed before the
    // root (slot 0). The root is cast as a LinearLayout, so the layout's root must be one.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[0], (RelativeLayout) bindings[4], (RoundRectImageView) bindings[9], (ShapeableImageView) bindings[5], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14]);
    this.llRoot.setTag(null);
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
