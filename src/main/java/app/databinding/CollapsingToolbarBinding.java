/*
 * Binds a coordinator layout to its views: a collapsing app bar, a fragment container and one
 * included empty-state layout, with no data variables of its own. The public constructor asks
 * ViewDataBinding.mapBindings to fill an 11-slot array using INCLUDES and VIEW_ID_MAP, and the
 * private constructor hands those slots to the superclass fields by index. mDirtyFlags is read and
 * reset under this object's lock. Invalidation, pending checks, rebinding and the lifecycle owner
 * are all forwarded to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mu.sekolah.android.R;

public class CollapsingToolbarBinding extends BaseActivityCollapsingToolbarBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    // Eleven slots hold the root, the content root, the include and eight id-mapped views; the
    // include sits inside slot 1 and its binding lands in slot 2.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    INCLUDES.setIncludes(1, new String[]{"layout_empty_state"}, new int[]{2}, new int[]{R.layout.layout_empty_state});
    VIEW_ID_MAP = new SparseIntArray();
    // Each value is the slot that mapBindings fills with the view of that id, for example slot 3
    // is read back as the AppBarLayout.
    VIEW_ID_MAP.put(R.id.app_bar, 3);
    VIEW_ID_MAP.put(R.id.toolbar_layout, 4);
    VIEW_ID_MAP.put(R.id.iv_expanded, 5);
    VIEW_ID_MAP.put(R.id.container_user, 6);
    VIEW_ID_MAP.put(R.id.iv_avatar, 7);
    VIEW_ID_MAP.put(R.id.tv_username, 8);
    VIEW_ID_MAP.put(R.id.toolbar, 9);
    VIEW_ID_MAP.put(R.id.container_fragment, 10);
  }

  public final CoordinatorLayout coordinatorRoot;
  public final RelativeLayout contentRoot;

  public long mDirtyFlags = -1;

  public CollapsingToolbarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 11, INCLUDES, VIEW_ID_MAP));
  }

  private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // The 1 is the count of observed local fields, with the included content as field 0; each cast
    // must match the view type that the maps above place in that slot.
    super(bindingComponent, rootView, 1, (AppBarLayout) bindings[3],
        (FrameLayout) bindings[10], (LinearLayout) bindings[6],
        (EmptyStateBinding) bindings[2], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[5], (Toolbar) bindings[9],
        (CollapsingToolbarLayout) bindings[4], (AppCompatTextView) bindings[8]);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    coordinatorRoot.setTag(null);
    this.contentRoot = (RelativeLayout) bindings[1];
    contentRoot.setTag(null);
    // Storing this binding on the root lets later lookups for this view return this instance.
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
      // Value 2 is the invalidate-all bit, and bit 0x1 is kept for a change reported by the
      // included content.
      mDirtyFlags = 2;
    }
    // The included binding keeps its own dirty state, so it has to be invalidated separately for a
    // full redraw.
    includedContent.invalidateAll();
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedContent);
  }

  @Override public boolean onFieldChange(int index, Object object, int fieldId) {
    switch (index) {
      case 0: {
        return onChangeIncludedContent((EmptyStateBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeIncludedContent(EmptyStateBinding IncludedContent, int fieldId) {
    // Only fieldId 0 from the include marks bit 0x1; any other id returns false and leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
