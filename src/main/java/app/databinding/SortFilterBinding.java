/*
 * Binds a row holding sort and filter text views in a linear container, with no variables and no
 * observed fields. mapBindings fills three slots: slot 0 is the container, and slots 1 and 2 are
 * the sort and filter views, placed by VIEW_ID_MAP.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class SortFilterBinding extends InfoRowBinding  {

  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.btn_sort, 1);
    VIEW_ID_MAP.put(R.id.btn_filter, 2);
  }

  public long mDirtyFlags = -1;

  public SortFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, VIEW_ID_MAP));
  }

  private SortFilterBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
    // Slot 2, the filter view, is passed before slot 1, the sort view, to fit the superclass
    // parameter order; the 0 means no fields are observed.
    super(bindingComponent, rootView, 0, (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1], (LinearLayout) bindings[0]);
    container.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
      // A single bit marks the whole binding dirty until executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override public boolean onFieldChange(int databindingId, Object o, int staticBindingId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
