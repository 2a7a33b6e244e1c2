/*
 * Binds a save screen with a list include, a view_state include and a save button inside its
 * container, across 6 slots from mapBindings. The parent receives the includes as footerBinding
 * (the view state) and statusBinding (the list). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each walk both includes in that order. dirtyFlags uses 0x1
 * for the footer, 0x2 for the list and 0x4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class SaveBinding extends ButtonBarBinding {
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // view_state hangs under root slot 0 and fills slot 3.
    includes.setIncludes(0, new String[] { "view_state" },
        new int[] { 3 },
        new int[] { R.layout.view_state });
    // layout_list hangs under slot 1, the inner RelativeLayout, and fills slot 2.
    includes.setIncludes(1, new String[] { "layout_list" },
        new int[] { 2 },
        new int[] { R.layout.layout_list });
    viewsWithIds.put(R.id.container_save, 4);
    viewsWithIds.put(R.id.btn_save, 5);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1;

  public final RelativeLayout rootLayout;

  public SaveBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private SaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 equals the localFieldId cases in k: 0 is the ViewStateBinding from slot 3 and 1 is the
    // RecyclerListIncludeBinding from slot 2.
    super(bindingComponent, root, 2
        , (AppCompatButton) bindings[5]
        , (RecyclerListIncludeBinding) bindings[2]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (ViewStateBinding) bindings[3]
        );
    // contentLayout comes from slot 1, the parent of the list include.
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits above the footer bit 0x1 and the list bit 0x2.
        dirtyFlags = 0x4;
    }
    // Both includes are invalidated, so that they fully rebind when executeBindings runs them.
    footerBinding.invalidateAll();
    statusBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if this binding's flags are set, or else if either include reports pending
    // work.
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (statusBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 or 1 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFooterBinding((ViewStateBinding) object, fieldId);
      case 1 :
        return onChangeStatusBinding((RecyclerListIncludeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterBinding(ViewStateBinding ViewFooterBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusBinding(RecyclerListIncludeBinding ViewStatusBinding, int fieldId) {
    // Only the whole-object change, fieldId 0, sets 0x2; other ids leave the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    // The list include gets the same owner after the footer does.
    statusBinding.setLifecycleOwner(lifecycleOwner);
  }

  // Clears the dirty flags and runs the included bindings.
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(footerBinding);
    // The footer runs before the list, after the flags were cleared above.
    executeBindingsOn(statusBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is refused.
    return false;
  }
}
