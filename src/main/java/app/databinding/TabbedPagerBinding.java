/*
 * Binds the tabbed pager screen, whose only bound part is a view_state include. invalidateAll sets
 * bit 2 and invalidates the include, and a change in the include sets bit 1. executeBindings
 * clears both bits and forwards the work to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

public class TabbedPagerBinding extends FragmentBannerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // The root in slot 0 includes view_state in slot 1. container_main, view_pager and
        // tab_indicator take slots 2 to 4, so mapBindings fills 5 slots.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.container_main, 2);
        viewIndices.put(R.id.view_pager, 3);
        viewIndices.put(R.id.tab_indicator, 4);
    }

    public TabbedPagerBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewIndices));
    }

    private TabbedPagerBinding(DataBindingComponent component, View view, Object[] binds) {
        // One local field id, used for the view_state include according to onFieldChange.
        super(component, view, 1, (ConstraintLayout) binds[2], (TabLayout) binds[4], (ViewPager2) binds[3], (ViewStateBinding) binds[1]);

        this.rootLayout = (RelativeLayout) binds[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Both bits are cleared at once. Neither selects work here; the include decides its
            // own.
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(((FragmentBannerBinding) this).viewState);
    }

    /**
     * True while this binding's own bits are set or the include still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (((FragmentBannerBinding) this).viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        ((FragmentBannerBinding) this).viewState.invalidateAll();
        requestRebind();
    }

    /**
     * Any id other than 0 returns false. fieldId 0 from the include sets bit 1 and returns true,
     * so a rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ViewStateBinding viewStateBinding = (ViewStateBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Forwarded so the include observes LiveData under the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((FragmentBannerBinding) this).viewState.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
