/*
 * Binds a sign-in prompt layout: a NestedScrollView root holding a title text view and a sign-in
 * button. The public constructor maps views into a three-slot array and the private one passes
 * them to the superclass; with no variables or observed fields, the dirty-flag methods only track
 * whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class NotSignInBinding extends SubmitButtonBinding {
  /**
   * The title goes to slot 1 and the button to slot 2; the scroll view root fills slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title_not_sign_in, 1);
    sViewsWithIds.put(R.id.btn_sign_in, 2);
  }

  public NotSignInBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Takes the views already mapped from the layout, indexed by binding slot
  private NotSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as button, scroll view, title, that is slots 2, 0, 1; each cast must match the view
    // in that slot or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (NestedScrollView) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    this.scrollView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
