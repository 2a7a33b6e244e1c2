/*
 * Binds a list screen with pull-to-refresh, an empty-state block and an included view_state
 * layout, and has no variables of its own. The static tables tell mapBindings where each of the
 * eight views lands in its array: index 0 is the root, index 1 the include, and indexes 2 to 7 the
 * views with ids. Dirty flags use bit 1 for a change in the include and bit 2 for a full
 * invalidation. executeBindings only clears them and then runs the include's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentHistoryV2BindingImpl extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includedLayouts = new String[]{"view_state"};
        int[] includedIndexes = new int[]{1};
        // Example: the include named view_state is placed at array index 1 and inflated from
        // R.layout.view_state, under the root at index 0.
        int[] includedLayoutIds = new int[]{mu.sekolah.android.R.layout.view_state};
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; for example R.id.recycler_view goes to slot 3 and
        // is passed to the superclass as the RecyclerView.
        sViewsWithIds.put(mu.sekolah.android.R.id.sr_search, 2);
        sViewsWithIds.put(mu.sekolah.android.R.id.recycler_view, 3);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_empty, 4);
        sViewsWithIds.put(mu.sekolah.android.R.id.appCompatImageView, 5);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_description, 6);
        sViewsWithIds.put(mu.sekolah.android.R.id.btn_search_program, 7);
    }

    public final RelativeLayout mRootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentHistoryV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private FragmentHistoryV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from the mapped slots in the order the superclass constructor
        // declares, and 1 is the count of observed fields, which is just the include.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[5],
                (AppCompatButton) bindings[7],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (AppCompatTextView) bindings[6],
                (ViewStateBinding) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        // Tags the root with this binding under the library's dataBinding id, where the library
        // looks to find the binding for a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // There are no values of its own to write, so binding consists of flushing the include.
        executeBindingsOn(this.layoutPlaceholder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending for this binding too.
        return this.layoutPlaceholder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.layoutPlaceholder.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0, the include, is the only observed field; any other id reports no change.
                return this.onChangeLayoutPlaceholder((LoadingErrorShimmerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutPlaceholder(LoadingErrorShimmerBinding layoutPlaceholderBinding, int fieldId) {
        // Only field id 0 marks bit 1 dirty and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes the same lifecycle.
        this.layoutPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
