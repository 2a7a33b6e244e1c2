/*
 * Binds a title above a nested recycler view under a ConstraintLayout root. mapBindings fills
 * three slots: slot 0 holds the root, slot 1 tv_title and slot 2 recycler_content. The private
 * constructor passes them to the base class as root, recycler, title. No variable is bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class RecyclerContentBinding extends RecyclerItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.recycler_content, 2);
  }

  public RecyclerContentBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecyclerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
    // rootLayout is the base class field that received slot 0 in the call above.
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
    // The rebind is requested after the lock on this object is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is reported as not handled.
    return false;
  }
}
