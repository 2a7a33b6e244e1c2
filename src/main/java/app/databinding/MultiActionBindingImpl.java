/*
 * Binds a screen whose root ConstraintLayout holds only four included layouts, with no variables
 * of its own. The constructor maps a five-slot array, passes slots 1 to 4 to the superclass as
 * included bindings and keeps slot 0 as the root. The dirtyFlags long is guarded by
 * synchronized(this). It gets bit 0x1, 0x2, 0x4 or 0x8 when local field 0, 1, 2 or 3 reports an
 * any-property change, and is set to 16 when everything is invalidated. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass the call to banner,
 * progress, toolbar and sharedItem, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class MultiActionBindingImpl extends MultiActionBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public MultiActionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root and slots 1 to 4 are the included layouts. viewIds is null because no
        // other view needs a slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    // The views and included bindings are mapped once and shared by every assignment below
    private MultiActionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                4,
                (DualButtonBinding) bindings[3],
                (IncludeLayoutInstituteAllBinding) bindings[2],
                (LayoutToolbarProfileBinding) bindings[1],
                (LoadingErrorShimmerBinding) bindings[4]
        );
        // This initial value does not last, because invalidateAll at the end of this constructor
        // replaces it with 16.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // be found again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are reset before the includes run, so a change reported during their
            // execution sets a new bit after this reset.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(super.banner);
        executeBindingsOn(super.progress);
        executeBindingsOn(super.toolbar);
        executeBindingsOn(super.sharedItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. Each include is then asked, and the
            // first true answer ends the checks.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.banner.hasPendingBindings()) {
            return true;
        }
        if (super.progress.hasPendingBindings()) {
            return true;
        }
        if (super.toolbar.hasPendingBindings()) {
            return true;
        }
        if (super.sharedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 16 lies above the four per-include bits, so a full invalidation stays
            // distinct from any single include change.
            this.dirtyFlags = 16L;
        }
        super.banner.invalidateAll();
        super.progress.invalidateAll();
        super.toolbar.invalidateAll();
        super.sharedItem.invalidateAll();
        // Invalidating the includes first means the rebind scheduled here finds all of them dirty.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The bit for each case is 1 shifted left by localFieldId, so id 3 sets 0x8 and id 0 sets
        // 0x1. Only fieldId 0 counts; any other fieldId, or an id outside 0 to 3, returns false
        // and leaves the flags alone.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final LayoutToolbarProfileBinding toolbarLayoutBinding3 = (LayoutToolbarProfileBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final DualButtonBinding dualButtonBinding = (DualButtonBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final IncludeLayoutInstituteAllBinding formBinding3 = (IncludeLayoutInstituteAllBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final LoadingErrorShimmerBinding profileContentBinding = (LoadingErrorShimmerBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so their bindings follow the same lifecycle as this
        // one.
        super.banner.setLifecycleOwner(lifecycleOwner);
        super.progress.setLifecycleOwner(lifecycleOwner);
        super.toolbar.setLifecycleOwner(lifecycleOwner);
        super.sharedItem.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (includes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "layout_toolbar_profile", "include_layout_institute_all", "layout_save_profile", "view_state" }, new int[] { 1, 2, 3, 4 }, new int[] { R.layout.layout_toolbar_profile, R.layout.include_layout_institute_all, R.layout.layout_save_profile, R.layout.view_state });
        viewIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
