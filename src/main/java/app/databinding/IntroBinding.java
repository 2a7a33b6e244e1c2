/*
 * Binds an intro screen with a header, an image, an open button, a title, tabs and a ViewPager2,
 * plus one view_state include that mapBindings places among 11 slots. The include is passed to the
 * parent as its last argument and read back through profileContentInclude into includeBinding,
 * which each lifecycle method then forwards to. dirtyFlags uses 0x1 for a change in that include
 * and 0x2 for a full rebind. executeBindings clears both bits and then runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

public class IntroBinding extends FragmentContentIntroBinding {
  // The includes under the names this class uses for them.
  public final LoadingErrorShimmerBinding includeBinding;
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // view_state hangs under root slot 0 and fills slot 1.
    includes.setIncludes(0, new String[] { "view_state" },
        new int[] { 1 },
        new int[] { R.layout.view_state });
    // The ids map to slots 2 to 10, and slot 0 is the root RelativeLayout.
    viewsWithIds.put(R.id.container_main, 2);
    viewsWithIds.put(R.id.container_header, 3);
    viewsWithIds.put(R.id.appCompatImageView3, 4);
    viewsWithIds.put(R.id.iv_arrow_back, 5);
    viewsWithIds.put(R.id.iv_intro, 6);
    viewsWithIds.put(R.id.btn_open, 7);
    viewsWithIds.put(R.id.tv_content_title, 8);
    viewsWithIds.put(R.id.tab_layout, 9);
    viewsWithIds.put(R.id.view_pager, 10);
  }

  public long dirtyFlags = -1;

  public IntroBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed local field, case 0 in onFieldChange. The arguments follow the
    // parent's parameter order, not slot order.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[4]
        , (AppCompatButton) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (TabLayout) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (ViewPager2) bindings[10]
        , (ViewStateBinding) bindings[1]
        );
    // This must come before invalidateAll below, which calls includeBinding.invalidateAll and
    // would otherwise hit a null field.
    this.includeBinding = this.profileContentInclude;
    this.relativeLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits above the include bit 0x1 and marks a full rebind.
        dirtyFlags = 0x2;
    }
    includeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The include is checked only after this binding's own flags come back zero.
    if (includeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBinding((ViewStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBinding(ViewStateBinding ViewIncludeBinding, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and triggers no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner, so its observers follow this screen.
    includeBinding.setLifecycleOwner(lifecycleOwner);
  }

  // Clears the dirty flags and runs the included binding.
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(includeBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
