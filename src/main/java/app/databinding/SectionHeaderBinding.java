/*
 * Binds a section header that holds one included list layout, whose binding this class exposes as
 * headerContainer. Invalidation sets bit 0x2 and invalidates the include, and a property change
 * from the include sets bit 0x1. Pending work is reported when either side has some, and
 * executeBindings clears the flags and then runs the include's bindings. A lifecycle owner set
 * here is passed down to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class SectionHeaderBinding extends ChildHeaderBinding {
  // The includes under the names this class uses for them.
  public final RecyclerContainerBinding headerContainer;
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the include layout_list at 1 inside it, and the three ids at 2 to
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
      0,
      new String[] {"layout_list"},
      new int[] {1},
      new int[] {mu.sekolah.android.R.layout.layout_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_action, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_show_all, 4);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  // bit 0 (0x1L): included header container changed, bit 1 (0x2L): full rebind
  public long mDirtyFlags = -1L;

  public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1], the include's binding, is the first view argument; onFieldChange casts what it
    // gets for local field 0 back to that type.
    super(bindingComponent, root, 1,
        (RecyclerContainerBinding) bindings[1],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3]
        );
    // This must come before invalidateAll below, which calls methods on headerContainer and would
    // throw on a null field.
    this.headerContainer = this.includedList;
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
    // The include is invalidated too, so its pending work is seen by hasPendingBindings and run by
    // executeBindingsOn.
    headerContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include alone makes this true, even when this binding's flags are 0.
    if (headerContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderContainer((RecyclerContainerBinding) object, fieldId);
    }
    // Any localFieldId other than 0 is reported as not handled.
    return false;
  }

  private boolean onChangeHeaderContainer(RecyclerContainerBinding binding, int fieldId) {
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
    // No dirty bit selects work here; the include's pending bindings are the only thing run.
    executeBindingsOn(headerContainer);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Called after super, so this binding and the include end up with the same owner.
    headerContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
