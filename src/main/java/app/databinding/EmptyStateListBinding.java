/*
 * Binds a list screen whose root holds an empty state layout, a view state layout and a refresh
 * container, with a list layout inside the refresh container. The three included bindings and the
 * refresh layout are handed to the superclass at construction. A rebind clears this binding's own
 * flags and forwards to each include in a fixed order. A change reported by any include sets a
 * distinct dirty bit, and invalidation, pending checks and the lifecycle owner all fan out to the
 * same three includes.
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

public class EmptyStateListBinding extends SwipeRefreshIncludeBinding {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding viewStateInclude;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // There are five slots: the root layout at 0, the refresh layout at 1, the list include at
        // 2, the empty state include at 3 and the view state include at 4. The empty state and
        // view state layouts are included under slot 0, and the list layout under slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
                0, new String[]{"layout_empty_state", "view_state"}, new int[]{3, 4},
                new int[]{R.layout.layout_empty_state, R.layout.view_state});
        includes.setIncludes(
                1, new String[]{"layout_list"}, new int[]{2},
                new int[]{R.layout.layout_list});
        // No views are looked up by id, so every mapped view comes from the includes table or from
        // binding tags.
        viewIdsMap = null;
    }

    public EmptyStateListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in the includes table.
    private EmptyStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerContainerBinding) bindings[2]
                , (EmptyStateLayoutBinding) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (LoadingErrorShimmerBinding) bindings[4]
        );
        this.viewStateInclude = this.listInclude;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // refreshLayout is assigned by the superclass from slot 1, so its tag can only be cleared
        // after super returns.
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The includes are rebound in the same order that invalidateAll and hasPendingBindings
        // visit them.
        executeBindingsOn(this.listInclude);
        executeBindingsOn(this.emptyStateInclude);
        executeBindingsOn(this.viewStateInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listInclude.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        if (this.viewStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 sits above the include bits 1, 2 and 4, so a full invalidation is kept apart
            // from any single include change. For example, invalidateAll followed by a change from
            // the list include leaves the flags at 8 | 4 = 12.
            this.dirtyFlags = 8L;
        }
        this.listInclude.invalidateAll();
        this.emptyStateInclude.invalidateAll();
        this.viewStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids run in the reverse of the constructor order: 0 is the view state include,
            // 1 the empty state include and 2 the list include. They set bits 1, 2 and 4
            // respectively.
            case 0:
                return onChangeViewStateInclude((LoadingErrorShimmerBinding) object, fieldId);
            case 1:
                return onChangeEmptyStateInclude((EmptyStateLayoutBinding) object, fieldId);
            case 2:
                return onChangeListInclude((RecyclerContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListInclude(RecyclerContainerBinding ListInclude, int fieldId) {
        // Only field id 0 sets the list bit; any other id is ignored and reports false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyStateInclude(EmptyStateLayoutBinding EmptyStateInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewStateInclude(LoadingErrorShimmerBinding ViewStateInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listInclude.setLifecycleOwner(lifecycleOwner);
        this.emptyStateInclude.setLifecycleOwner(lifecycleOwner);
        this.viewStateInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
