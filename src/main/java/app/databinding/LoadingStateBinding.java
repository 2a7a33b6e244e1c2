/*
 * Binds a loading and error state layout to its views. These are a loading container, an error
 * block with an image, a message and a retry button, and seven included shimmer placeholder
 * layouts. The public constructor fills a 13-slot array through mapBindings, with slot 0 as the
 * root and slots 1 to 7 holding the included bindings. mDirtyFlags holds one bit per included
 * binding plus an invalidate-all bit, guarded by this object's lock. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each walk the same seven included
 * bindings in the same order.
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

public class LoadingStateBinding extends ViewStateBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    // All seven includes sit directly inside slot 0, the root, and their bindings go to slots 1
    // through 7 in the order the names are listed.
    INCLUDES.setIncludes(0, new String[]{"layout_shimmer_banner","layout_shimmer_horizontal","layout_shimmer_vertical","layout_shimmer_programs","layout_shimmer_my_programs","layout_shimmer_program_detail","layout_shimmer_institution"}, new int[]{1,2,3,4,5,6,7}, new int[]{R.layout.layout_shimmer_banner,R.layout.layout_shimmer_horizontal,R.layout.layout_shimmer_vertical,R.layout.layout_shimmer_programs,R.layout.layout_shimmer_my_programs,R.layout.layout_shimmer_program_detail,R.layout.layout_shimmer_institution});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.layout_loading, 8);
    VIEW_ID_MAP.put(R.id.layout_error, 9);
    VIEW_ID_MAP.put(R.id.img_error_response, 10);
    VIEW_ID_MAP.put(R.id.tv_error_message, 11);
    VIEW_ID_MAP.put(R.id.btn_retry, 12);
  }

  public long mDirtyFlags = -1;

  public LoadingStateBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View rootView) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 13, INCLUDES, VIEW_ID_MAP));
  }

  private LoadingStateBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // The 7 is the count of observed local fields, one per included binding; the casts take each
    // include from its own slot, so their order here follows the superclass parameters rather than
    // the include list.
    super(bindingComponent, rootView, 7, (AppCompatButton) bindings[12],
        (RelativeLayout) bindings[0], (AppCompatImageView) bindings[10],
        (LinearLayout) bindings[9], (LinearLayout) bindings[8],
        (ShimmerLoadingBinding) bindings[1], (LayoutShimmerHorizontalBinding) bindings[2],
        (LayoutShimmerInstitutionBinding) bindings[7], (LayoutShimmerMyProgramsBinding) bindings[5],
        (LayoutShimmerProgramDetailBinding) bindings[6], (LayoutShimmerProgramsBinding) bindings[4],
        (ShimmerBinding) bindings[3], (AppCompatTextView) bindings[11]);
    // rootLayout is the superclass field filled from slot 0 in the call above.
    rootLayout.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized(this) {
      // 128 is bit 0x80, just above the seven bits 0x1 to 0x40 that the onChangeIncluded methods
      // set.
      mDirtyFlags = 128;
    }
    // Each included binding keeps its own dirty state, so each must be invalidated for a full
    // redraw.
    includedHeader.invalidateAll();
    includedFooter.invalidateAll();
    includedButtons.invalidateAll();
    includedActionBar.invalidateAll();
    includedTitleBar.invalidateAll();
    includedStatus.invalidateAll();
    includedPanel.invalidateAll();
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are checked first; after that, any included binding with pending
      // work also counts, and the first true ends the scan.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    if (includedButtons.hasPendingBindings()) {
      return true;
    }
    if (includedActionBar.hasPendingBindings()) {
      return true;
    }
    if (includedTitleBar.hasPendingBindings()) {
      return true;
    }
    if (includedStatus.hasPendingBindings()) {
      return true;
    }
    if (includedPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the children run, so a change reported while
      // they execute sets a bit again rather than being lost.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs an included binding's pending work within this same pass.
    executeBindingsOn(includedHeader);
    executeBindingsOn(includedFooter);
    executeBindingsOn(includedButtons);
    executeBindingsOn(includedActionBar);
    executeBindingsOn(includedTitleBar);
    executeBindingsOn(includedStatus);
    executeBindingsOn(includedPanel);
  }

  @Override public boolean onFieldChange(int index, Object object, int fieldId) {
    // The index is the local field slot, 0 to 6, and each slot maps to one included binding and
    // one dirty bit; an unknown index returns false.
    switch (index) {
      case 0: {
        return onChangeIncludedHeader((LayoutShimmerHorizontalBinding) object, fieldId);
      }
      case 1: {
        return onChangeIncludedFooter((LayoutShimmerProgramDetailBinding) object, fieldId);
      }
      case 2: {
        return onChangeIncludedButtons((LayoutShimmerProgramsBinding) object, fieldId);
      }
      case 3: {
        return onChangeIncludedActionBar((LayoutShimmerMyProgramsBinding) object, fieldId);
      }
      case 4: {
        return onChangeIncludedTitleBar((ShimmerLoadingBinding) object, fieldId);
      }
      case 5: {
        return onChangeIncludedStatus((ShimmerBinding) object, fieldId);
      }
      case 6: {
        return onChangeIncludedPanel((LayoutShimmerInstitutionBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeIncludedHeader(LayoutShimmerHorizontalBinding IncludedHeader, int fieldId) {
    // Only fieldId 0 marks this binding dirty, as bit 0x1; any other field id from the include is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedFooter(LayoutShimmerProgramDetailBinding IncludedFooter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedButtons(LayoutShimmerProgramsBinding IncludedButtons, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedActionBar(LayoutShimmerMyProgramsBinding IncludedActionBar,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedTitleBar(ShimmerLoadingBinding IncludedTitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedStatus(ShimmerBinding IncludedStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedPanel(LayoutShimmerInstitutionBinding IncludedPanel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x40 is the last of the seven include bits, so together with the 0x80 from
          // invalidateAll the flags fit in the low eight bits.
          mDirtyFlags |= 0x40;
      }
      return true;
    }
    return false;
  }

  @Override public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner down lets observers inside each included layout follow the same lifecycle
    // as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.includedHeader.setLifecycleOwner(lifecycleOwner);
    this.includedFooter.setLifecycleOwner(lifecycleOwner);
    this.includedButtons.setLifecycleOwner(lifecycleOwner);
    this.includedActionBar.setLifecycleOwner(lifecycleOwner);
    this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    this.includedStatus.setLifecycleOwner(lifecycleOwner);
    this.includedPanel.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * This layout declares no variables, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
