/*
 * Binds an error layout that holds one included layout, whose binding it drives along with its own
 * flags. Invalidation sets bit 0x2 and also invalidates the include, and a change the include
 * reports sets bit 0x1. Pending work is reported when either this binding or the include has some.
 * executeBindings clears the flags and then runs the include's bindings, and a lifecycle owner set
 * here is passed on to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class ErrorStateBinding extends ButtonPanelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all: the include named view_state sits inside the view at slot 0 and takes
    // slot 1, leaving slots 2 to 7 for the six ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
      0,
      new String[] {"view_state"},
      new int[] {1},
      new int[] {mu.sekolah.android.R.layout.view_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_main, 2);
    sViewsWithIds.put(R.id.img_error_response, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_message, 5);
    sViewsWithIds.put(R.id.btn_primary, 6);
    sViewsWithIds.put(R.id.btn_secondary, 7);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0 (0x1L): included layout changed, bit 1 (0x2L): full rebind
  public long mDirtyFlags = -1L;

  public ErrorStateBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1], the included layout's binding, is passed last; onFieldChange casts what it
    // receives for local field 0 to that same type.
    super(bindingComponent, root, 1,
        (AppCompatButton) bindings[6],
        (AppCompatButton) bindings[7],
        (LinearLayout) bindings[2],
        (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4],
        (LoadingErrorShimmerBinding) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so a full invalidation also leaves it with pending work
    // that hasPendingBindings will see.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include alone is enough to return true, even when this binding's flags
    // are 0.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((LoadingErrorShimmerBinding) object, fieldId);
    }
    // Any localFieldId other than 0 is reported as not handled.
    return false;
  }

  private boolean onChangeIncludedLayout(LoadingErrorShimmerBinding binding, int fieldId) {
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the library that the change was taken up and a rebind should follow.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Neither dirty bit selects any work here; beyond clearing them, the only effect is running
    // the include's own pending bindings.
    executeBindingsOn(includedLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Called after super, so this binding and the include end up with the same owner.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
