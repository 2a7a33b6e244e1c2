/*
 * Binds a list container whose only work is managing two included layouts: an empty-state layout
 * and a loading/error layout. It has no binding expressions of its own. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the two included
 * bindings. Changes from the includes arrive through onFieldChange, set a dirty bit and trigger a
 * rebind.
 */
package app.databinding;

import android.view.View;

import mu.sekolah.android.R;

public class ContainerListBinding extends app.databinding.ItemListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots. Slot 0 includes view_state into slot 3, slot 1 includes layout_empty_state
        // into slot 2, and the id-only RecyclerView sits in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[]{"view_state"}
                , new int[]{3}
                , new int[]{R.layout.view_state});
        sIncludes.setIncludes(
                1
                , new String[]{"layout_empty_state"}
                , new int[]{2}
                , new int[]{R.layout.layout_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_list, 4);
    }

    /**
     * Bits per the flag mapping: 0x1 and 0x2 for the two includes, 0x4 for a full refresh. It
     * starts at -1 until invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout containerEmpty;

    public ContainerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContainerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (app.databinding.EmptyStateLayoutBinding) bindings[2]
                , (app.databinding.LoadingErrorShimmerBinding) bindings[3]
        );
        this.emptyLayout.setTag(null);
        this.containerEmpty = (android.widget.RelativeLayout) bindings[0];
        this.containerEmpty.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeFooterBinding(app.databinding.LoadingErrorShimmerBinding FooterBinding, int fieldId) {
        // Only fieldId 0, a change of the included binding as a whole, is recorded. Returning true
        // makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyStateBinding(app.databinding.EmptyStateLayoutBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads the flags, so they are just cleared. The included bindings then run
        // their own pending work.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either included binding still has work, even when this
        // one has no bits set.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates both included bindings so a full refresh reaches their views too.
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0 and 1 match the included bindings' local field slots. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeFooterBinding((app.databinding.LoadingErrorShimmerBinding) object, fieldId);
            case 1:
                return onChangeEmptyStateBinding((app.databinding.EmptyStateLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layouts' LiveData observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): view_state include
        flag 1 (0x2L): layout_empty_state include
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
