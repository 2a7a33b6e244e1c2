/*
 * Binds a product search screen whose content is four included layouts plus a swipe-refresh view,
 * and keeps those child bindings in step with its own. Invalidation, execution, pending checks and
 * the lifecycle owner all go to each included binding after this one's own state is handled.
 * dirtyFlags uses one bit per included binding (1, 2, 4, 8) and bit 16 for a full invalidation.
 * Each change callback sets its bit, and executeBindings clears them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mu.sekolah.android.R;

public class ProductSearchBinding extends FragmentProductListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout contentLayout;
    public long dirtyFlags = -1L;

    static {
        // Seven slots in all. The root in slot 0 includes view_state into slot 5, and the
        // RelativeLayout in slot 1 includes the product list, empty state and empty search layouts
        // into slots 2, 3 and 4.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"view_state"}, new int[]{5}, new int[]{R.layout.view_state});
        includes.setIncludes(1, new String[]{"layout_product_list", "layout_empty_state", "layout_empty_search"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_product_list, R.layout.layout_empty_state, R.layout.layout_empty_search});
        viewsWithIds = new SparseIntArray();
        // sr_search takes slot 6, the last one, which is passed on as the SwipeRefreshLayout.
        viewsWithIds.put(R.id.sr_search, 6);
    }

    public ProductSearchBinding(DataBindingComponent bindingComponent, View view) {
        Object objects[] = ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds);
        // The 4 is the count of observed local fields, one per included binding, so onFieldChange
        // receives ids 0 to 3 for them.
        super(bindingComponent, view, 4, (RelativeTitleBinding) objects[4], (RelativeLayout) objects[1], (EmptyStateLayoutBinding) objects[3], (RecyclerBinding) objects[2], (SwipeRefreshLayout) objects[6], (LoadingErrorShimmerBinding) objects[5]);
        this.searchBar.setTag(null);
        this.contentLayout = (RelativeLayout) objects[0];
        this.contentLayout.setTag(null);
        // Lets the binding be recovered later from the root view by this tag key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are reset before the children run. A change raised while they execute therefore
        // marks this binding dirty again instead of being lost.
        executeBindingsOn(this.emptyBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so bits left by earlier field changes are
            // replaced by the single full-refresh bit.
            this.dirtyFlags = 16L;
        }
        this.emptyBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 of a child counts as a change; any other id, or a local field id outside
        // 0 to 3, returns false and leaves the flags alone. For example, local field 2 with field
        // id 0 runs dirtyFlags |= 4 and returns true.
        switch (localFieldId) {
            case 3: {
                return this.onChangeErrorBinding((RelativeTitleBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeHeaderBinding((EmptyStateLayoutBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeListBinding((RecyclerBinding) object, fieldId);
            }
            case 0: {
                return this.onChangeEmptyBinding((LoadingErrorShimmerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeErrorBinding(RelativeTitleBinding errorBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(EmptyStateLayoutBinding headerBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeListBinding(RecyclerBinding listBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeEmptyBinding(LoadingErrorShimmerBinding emptyBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }
}
