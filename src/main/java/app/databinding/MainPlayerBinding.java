/*
 * Binds the HLS player fragment's layout, which has a single included state view, view_state, in
 * slot 1, plus five views found by id. There are no variables or listeners. The dirty flags only
 * keep track of whether a rebind is pending: invalidateAll sets bit 2, and a change to the include
 * sets bit 1. executeBindings clears the flags and passes binding on to the include, and the
 * lifecycle owner is passed down the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

public class MainPlayerBinding extends FragmentContentHlsPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout stateContainer;

    static {
        // The seven slots are the root in slot 0, the include in slot 1, and the id-mapped views
        // in slots 2 to 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"view_state"}, new int[] {1}, new int[] {R.layout.view_state});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container_main, 2);
        VIEW_IDS.put(R.id.container_player, 3);
        VIEW_IDS.put(R.id.container_exo_player, 4);
        VIEW_IDS.put(R.id.tab_layout, 5);
        VIEW_IDS.put(R.id.view_pager, 6);
    }

    public MainPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private MainPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the included state binding, which is handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (ConstraintLayout) bindings[2],
                (RelativeLayout) bindings[3], (TabLayout) bindings[5], (ViewPager2) bindings[6],
                (LoadingErrorShimmerBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root container that holds the include. Its binding tag is cleared once it
        // has been mapped.
        this.stateContainer = (RelativeLayout) bindings[0];
        this.stateContainer.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view in this layout depends on
            // which bit is set. Only the include needs rebinding.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's -1 is replaced by 2, so one rebind is requested for the whole
            // tree, include included.
            this.dirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, which means nothing needs
        // rebinding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((LoadingErrorShimmerBinding) object, fieldId);
    }

    private boolean onChangeIncludedToolbar(LoadingErrorShimmerBinding includedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
