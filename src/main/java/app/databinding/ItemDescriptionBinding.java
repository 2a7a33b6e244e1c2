/*
 * Binds a description item with no variables and no root field of its own: all five views, the
 * root included, go to the base class. One dirty flag is set on construction and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class ItemDescriptionBinding extends GuidelineCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_description, 2);
    sViewsWithIds.put(R.id.guideline3, 3);
    sViewsWithIds.put(R.id.appCompatImageView2, 4);
  }

  public long mDirtyFlags = -1L;

  public ItemDescriptionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root ConstraintLayout, goes to the base as its second view argument; the
    // tag cleared next is reached through contentLayout.
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[4],
        (ConstraintLayout) bindings[0],
        (Guideline) bindings[3],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1]
        );
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind, which at this point does nothing but clear
    // the flag.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every localFieldId returns false.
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
    // Every variable id is refused, since the layout declares none.
    return false;
  }
}
