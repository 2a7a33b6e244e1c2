/*
 * Binds a list screen: a swipe-to-refresh recycler view plus two included layouts, an empty-state
 * view and a loading view, each with its own child binding. The parent keeps a dirty mask with one
 * bit per child and one bit for a full invalidation. It forwards invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner to both children so they update together. Children
 * report changes through onFieldChange, which sets their bit so the next pass runs.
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

public class NotifListBinding extends LoadingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. Slot 0 includes view_state at slot 3 and slot 1 includes layout_empty_state
        // at slot 2, so slots 2 and 3 hold child bindings, not views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{3},
                new int[]{mu.sekolah.android.R.layout.view_state});
        sIncludes.setIncludes(1, new String[]{"layout_empty_state"}, new int[]{2},
                new int[]{mu.sekolah.android.R.layout.layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.sr_notif, 4);
        sViewsWithIds.put(mu.sekolah.android.R.id.recycler_view, 5);
    }

    public final RelativeLayout mContainerEmptyState;
    public final RelativeLayout mContainerViewState;
    /**
     * Bit 1 marks the loading child as changed, bit 2 the empty child and bit 4 a full
     * invalidation. For example, a change in the empty child after a pass leaves the mask at 2.
     */
    public long mDirtyFlags = -1L;

    public NotifListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private NotifListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the loading child and field 1
        // the empty child, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (EmptyStateLayoutBinding) bindings[2],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[4],
                (ViewStateBinding) bindings[3]);
        this.mContainerViewState = (RelativeLayout) bindings[0];
        this.mContainerViewState.setTag((Object) null);
        this.mContainerEmptyState = (RelativeLayout) bindings[1];
        this.mContainerEmptyState.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The parent's own views carry no expressions, so a pass only runs the child bindings.
        executeBindingsOn(this.layoutEmpty);
        executeBindingsOn(this.layoutLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either child also counts, so callers that flush pending bindings reach
        // the included layouts.
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        } else {
            return this.layoutLoading.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        // Children are invalidated too, since a full rebind of the parent must refresh their views
        // as well.
        this.layoutEmpty.invalidateAll();
        this.layoutLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutLoading((LoadingErrorShimmerBinding) object, fieldId);
            case 1:
                return this.onChangeLayoutEmpty((EmptyStateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutLoading(LoadingErrorShimmerBinding layoutLoadingBinding, int fieldId) {
        // Only field id 0 sets the loading bit and returns true; any other id returns false and
        // leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLayoutEmpty(EmptyStateLayoutBinding layoutEmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any lifecycle-aware data they bind follows this
        // binding's owner.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
