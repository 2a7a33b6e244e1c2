/*
 * Binds a layout that holds a TabLayout, a ViewPager2 and an included empty-state layout, with no
 * data-bound values. The constructor maps four slots and passes the include to the superclass as
 * one observed local field. onFieldChange records a change reported by that include. invalidateAll
 * and executeBindings only manage the mask and forward work to the binding in the inherited
 * toolbar field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

public class TabsPagerBinding extends FragmentPortofolioBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // The root view in slot 0 includes layout_empty_state, whose binding goes to slot 1. The
        // tab bar and pager are found by id in slots 2 and 3.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"layout_empty_state"}, new int[]{1}, new int[]{R.layout.layout_empty_state});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.tab_layout, 2);
        VIEW_IDS.put(R.id.view_pager, 3);
    }

    public TabsPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private TabsPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields, and it matches the single localFieldId 0
        // handled in onFieldChange.
        super(bindingComponent, view, 1, (EmptyStateLayoutBinding) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        this.dirtyFlags = -1;
        RelativeLayout root = (RelativeLayout) bindings[0];
        this.rootLayout = root;
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No values are bound here, so the pass only clears the mask and runs the inherited
        // toolbar binding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is set separately by onFieldChange.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed, so any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        EmptyStateLayoutBinding emptyState = (EmptyStateLayoutBinding) object;
        // Only field id 0 of the observed object sets bit 1 and returns true; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
