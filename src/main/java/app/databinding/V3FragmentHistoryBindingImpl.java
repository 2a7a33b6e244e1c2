/*
 * Concrete binding for the history list layout. The static tables map include tags and id-bearing
 * views to slot indices. mapBindings uses them to fill a ten-entry array, and the constructor
 * casts those entries into the ListBinding fields. The four included bindings are tracked by one
 * bit each in dirtyFlags, plus a bit for a full rebind. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner pass each call on to all four includes.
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

import com.google.android.material.appbar.AppBarLayout;

import mu.sekolah.android.R;

public class V3FragmentHistoryBindingImpl extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // Sized to the ten binding slots. Each setIncludes call names the slot of the parent view,
        // then the include tags, their slots and their layouts. So view_state inside slot 0 lands
        // in slot 6, layout_search inside slot 1 lands in slot 3, and the empty-state and
        // sort-filter layouts inside slot 2 land in slots 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0,
                new String[]{"view_state"},
                new int[]{6}, new int[]{R.layout.view_state});
        includedLayouts.setIncludes(1,
                new String[]{"layout_search"},
                new int[]{3}, new int[]{R.layout.layout_search});
        includedLayouts.setIncludes(2,
                new String[]{"layout_empty_state", "layout_sort_filter"},
                new int[]{4, 5}, new int[]{R.layout.layout_empty_state,
                        R.layout.layout_sort_filter});
        // Views that are bound by id rather than by tag take the remaining slots 7 to 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 7);
        viewIdMap.put(R.id.sr_search, 8);
        viewIdMap.put(R.id.recycler_view, 9);
    }

    // views
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;

    public V3FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an Object array of ten entries
        // according to both tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private V3FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count. It matches the four ids that onFieldChange handles. The
        // casts take slots 7, 8 and 9 for the app bar, swipe refresh and recycler view, and slots
        // 3 to 6 for the includes.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[7]
                , (RelativeLayout) bindings[1]
                , (EmptyStateBinding) bindings[4]
                , (InfoRowBinding) bindings[5]
                , (SearchFieldIncludeBinding) bindings[3]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[8]
                , (LoadingErrorShimmerBinding) bindings[6]
        );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.container.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock, and the includes are then asked outside
        // it. Any nonzero bit, or any include with pending work, gives true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16L is 0x10, the bit above the four include bits 0x1 to 0x8. After this call
            // dirtyFlags is 16, so hasPendingBindings returns true until executeBindings runs.
            dirtyFlags = 16L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        bodyBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed include, from 0 to 3. Any other id returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return variablesFooterBinding((InfoRowBinding) object, fieldId);
            case 1:
                return variablesHeaderBinding((LoadingErrorShimmerBinding) object, fieldId);
            case 2:
                return variablesBodyBinding((SearchFieldIncludeBinding) object, fieldId);
            case 3:
                return variablesErrorBinding((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean variablesFooterBinding(InfoRowBinding FooterBinding, int fieldId) {
        // fieldId 0 is the data-binding id for a change to the whole object. It sets this
        // include's bit 0x1 and returns true so a rebind follows. Any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean variablesHeaderBinding(LoadingErrorShimmerBinding HeaderBinding, int fieldId) {
        // Same rule as the footer include, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean variablesBodyBinding(SearchFieldIncludeBinding BodyBinding, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean variablesErrorBinding(EmptyStateBinding ErrorBinding, int fieldId) {
        // Same rule, using bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All bits are cleared before the work is done and are never read. So every call runs
            // the pending bindings of all four includes, whichever bit was set.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(errorBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Each include gets the same lifecycle owner, so observers inside the includes follow the
        // screen's lifecycle.
        footerBinding.setLifecycleOwner(lifecycle_owner);
        headerBinding.setLifecycleOwner(lifecycle_owner);
        bodyBinding.setLifecycleOwner(lifecycle_owner);
        errorBinding.setLifecycleOwner(lifecycle_owner);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables, so every variable id is refused.
        return false;
    }
}
