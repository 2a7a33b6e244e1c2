/*
 * Binds a list screen with a search header, an empty-state view and a view-state footer as
 * included layouts, plus a swipe-refresh wrapper and a recycler. The static tables tell
 * mapBindings which of the 7 slots each include or id-tagged view fills, and the constructor casts
 * those slots into the parent's fields. One dirtyFlags word keeps a bit per include plus a
 * full-rebind bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the same three includes. No variables are bound, so each pass only runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mu.sekolah.android.R;

public class ChatListBinding extends FragmentListBinding {
  /**
   * Seven slots: 0 and 1 are the tagged layouts, 2 to 4 the includes, and 5 and 6 the id-only
   * views.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Include set 0 hangs under slot 0, and view_state fills slot 4, which the parent receives as
    // the footer.
    includes.setIncludes(0, new String[] { "view_state" },
        new int[] { 4 },
        new int[] { R.layout.view_state });
    // Include set 1 hangs under slot 1, the inner RelativeLayout. Search fills slot 2 and the
    // empty state fills slot 3.
    includes.setIncludes(1, new String[] { "layout_search", "layout_empty_state" },
        new int[] { 2, 3 },
        new int[] { R.layout.layout_search, R.layout.layout_empty_state });
    viewsWithIds.put(R.id.sr_chat_room, 5);
    viewsWithIds.put(R.id.recycler_view, 6);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1;

  public final RelativeLayout rootLayout;

  public ChatListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields, matching onFieldChange's cases: 0 is the
    // footer, 1 the header and 2 the empty view.
    super(bindingComponent, root, 3
        , (RelativeLayout) bindings[0]
        , (EmptyStateBinding) bindings[3]
        , (SearchFieldIncludeBinding) bindings[2]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        , (ViewStateBinding) bindings[4]
        );
    this.container.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a lookup from the view returns this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 sits above the three include bits 0x1, 0x2 and 0x4, and marks a full rebind.
        dirtyFlags = 0x8;
    }
    // The includes are invalidated as well, so that they redo all their work when executeBindings
    // runs them.
    footerBinding.invalidateAll();
    headerBinding.invalidateAll();
    emptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if this binding's own flags are set or any include has pending work; the
    // first hit returns.
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFooterBinding((ViewStateBinding) object, fieldId);
      case 1 :
        return onChangeHeaderBinding((SearchFieldIncludeBinding) object, fieldId);
      case 2 :
        return onChangeEmptyBinding((EmptyStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterBinding(ViewStateBinding ViewFooterBinding, int fieldId) {
    // Only fieldId 0, the whole-object change, sets the bit and returns true; any other id returns
    // false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderBinding(SearchFieldIncludeBinding ViewHeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyBinding(EmptyStateBinding ViewEmptyBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner as this binding, so all of them observe under one lifecycle.
    footerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    emptyBinding.setLifecycleOwner(lifecycleOwner);
  }

  // Clears the dirty flags and runs the included bindings.
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the includes run, so a change raised during the pass sets a
      // fresh bit and is not lost.
      dirtyFlags = 0;
    }
    executeBindingsOn(footerBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(emptyBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is refused with false.
    return false;
  }
}
