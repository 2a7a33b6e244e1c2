/*
 * Binds the layout_list layout, whose root is a single RecyclerView with no bound values, and
 * keeps a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListIncludeBindingImpl extends RecyclerListIncludeBinding {
  public long mDirtyFlags = -1L;

  public RecyclerListIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With one slot and no includes or id map, slot 0 is the root, which is cast to RecyclerView
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private RecyclerListIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used; hasPendingBindings reports true until the next executeBindings.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist (the count is 0), so every change report returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
