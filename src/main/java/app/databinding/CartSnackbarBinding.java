/*
 * Binds a layout that has no variables. Its ten id-bearing views and the root come from one walk
 * of the view tree and go to the base class. The only state of its own is one dirty flag: the
 * constructor sets it, and invalidateAll, hasPendingBindings and executeBindings set, test and
 * clear it under the object's lock, with no view ever changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class CartSnackbarBinding extends ActionBarListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id is paired with its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the ten ids use slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_main, 1);
    sViewsWithIds.put(R.id.btn_close_snackbar, 2);
    sViewsWithIds.put(R.id.customTextView7, 3);
    sViewsWithIds.put(R.id.customTextView8, 4);
    sViewsWithIds.put(R.id.rv_addon_snackbar, 5);
    sViewsWithIds.put(R.id.constraintLayout2, 6);
    sViewsWithIds.put(R.id.tv_price_title, 7);
    sViewsWithIds.put(R.id.tv_price_total, 8);
    sViewsWithIds.put(R.id.btn_add_to_cart, 9);
    sViewsWithIds.put(R.id.layout_loading, 10);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll then narrows it to
   * exactly 0x1.
   */
  public long mDirtyFlags = -1L;

  public CartSnackbarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 is the array size: one slot for the root plus ten for the mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CartSnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order, so slot 9
    // (btn_add_to_cart) comes first and slot 2 second.
    super(bindingComponent, root, 0,
        (AppCompatButton) bindings[9],
        (AppCompatImageButton) bindings[2],
        (ConstraintLayout) bindings[6],
        (ConstraintLayout) bindings[1],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4],
        (LinearLayout) bindings[10],
        (RecyclerView) bindings[5],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag, so it can be
    // looked up from the view later.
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
      // Any set bit counts as pending, so this is true from construction until executeBindings
      // stores 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // The layout declares no variables, so every id is refused with false.
    return false;
  }
}
