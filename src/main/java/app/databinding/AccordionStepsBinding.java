/*
 * Binds the accordion layout with no variables. A static table maps four view ids to slots 1–4 of
 * the array that mapBindings fills. The private constructor casts each slot, plus slot 0, to the
 * view type the superclass constructor expects. The dirty-flag methods only track whether a rebind
 * is pending, and executeBindings just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class AccordionStepsBinding extends StatusIncludeBinding {
  /**
   * Keyed by view id, valued by slot index. Index 0 is not in the table, and the constructor casts
   * slot 0 to the LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(R.id.container_accordion, 1);
    _viewsWithIds.put(R.id.ic_chevron, 2);
    _viewsWithIds.put(R.id.tv_title, 3);
    _viewsWithIds.put(R.id.tv_steps, 4);
    sViewsWithIds = _viewsWithIds;
  }
  /**
   * Starts at -1 (every bit set), so hasPendingBindings is true even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public AccordionStepsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 5 slots: the four ids in the table plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private AccordionStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slots above: slot 3 is tv_title (the title) and slot 4 tv_steps (the steps). If a
    // view's type changes in the layout, this fails with ClassCastException.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // containerButton is assigned by the superclass constructor, so its tag can only be cleared
    // after super returns.
    this.containerButton.setTag(null);
    // Attaches this binding to root so it can be looked up from the view later.
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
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
    // Every id is reported as set, and the value is not stored anywhere.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, which makes hasPendingBindings return false afterwards. No view is
      // written.
      mDirtyFlags = 0;
    }
  }
}
