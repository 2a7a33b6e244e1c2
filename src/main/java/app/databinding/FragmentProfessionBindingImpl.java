/*
 * Concrete binding for a layout whose root holds a scroll view, a description text, a list and one
 * included view state layout. The constructor walks the inflated tree once with mapBindings,
 * passes the found views to the parent and tags the root so the binding can be found from it. A
 * dirty-flag word guarded by this object's lock records pending work; the lifecycle methods read
 * or reset it and forward the same calls to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class FragmentProfessionBindingImpl extends FragmentProfessionBinding {

    public static final ViewDataBinding.IncludedLayouts viewStateInfo;
    public static final SparseIntArray viewIds;
    public final RelativeLayout recyclerContainer;

    static {
        // Slot 0, the root, includes the view_state layout, whose binding lands in slot 1 of the
        // five-slot array mapBindings fills.
        viewStateInfo = new ViewDataBinding.IncludedLayouts(5);
        viewStateInfo.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        // Plain view ids map to slots 2 to 4 of that array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scroll_view, 2);
        viewIds.put(R.id.tv_description, 3);
        viewIds.put(R.id.recycler_view, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public FragmentProfessionBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, viewStateInfo, viewIds));
    }

    private FragmentProfessionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange handles as id 0.
        super(component, root, 1, (RecyclerView) bindings[4], (NestedScrollView) bindings[2], (AppCompatTextView) bindings[3], (LoadingErrorShimmerBinding) bindings[1]);
        recyclerContainer = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the tag free for other code.
        recyclerContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(errorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any earlier pending bit is replaced; only a non-zero
            // value matters to hasPendingBindings.
            dirtyFlags = 2;
        }
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        switch (index) {
            case 0:
                return onChangeErrorBinding((LoadingErrorShimmerBinding) obj, flag);
        }
        return false;
    }

    private boolean onChangeErrorBinding(LoadingErrorShimmerBinding binding, int flag) {
        // Only field id 0, meaning the whole included binding changed, marks bit 0 dirty and
        // reports the change as handled.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        errorBinding.setLifecycleOwner(owner);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; false tells the caller the id was not handled.
        return false;
    }
}
