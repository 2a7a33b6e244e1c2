/*
 * Binds a screen made of a root ConstraintLayout and four included layouts, with no variables of
 * its own. The constructor maps five slots, gives slots 1 to 4 to the superclass as the included
 * bindings and keeps slot 0 as the root. dirtyFlags is guarded by synchronized(this). It takes bit
 * 1 << localFieldId (1, 2, 4 or 8) when an include reports a change, and is set to 16 on full
 * invalidation. Execution, invalidation, pending checks and lifecycle all go to listBinding,
 * middleBinding, topBinding and bottomBinding, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class PanelStackBindingImpl extends PanelStackBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The four layouts sit under slot 0 and fill slots 1 to 4 in the order listed.
        includes.setIncludes(0, new String[]{"layout_toolbar_profile", "include_layout_profile_all", "layout_save_profile", "view_state"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_toolbar_profile, R.layout.include_layout_profile_all, R.layout.layout_save_profile, R.layout.view_state});
        // This is null because no view apart from the root and the includes needs a slot.
        viewsWithIds = null;
    }

    public PanelStackBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 are the included bindings, cast in
        // the order the superclass expects.
        Object objects[] = ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds);
        super(bindingComponent, view, 4, (SaveProfileButtonsIncludeBinding) objects[3], (FormFieldsBinding) objects[2], (ProfileToolbarIncludeBinding) objects[1], (LoadingErrorShimmerBinding) objects[4]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 16 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are reset before the includes run, so a change reported during their
            // execution sets a new bit after this reset.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.middleBinding);
        executeBindingsOn(this.topBinding);
        executeBindingsOn(this.bottomBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first. The includes are then asked in turn, and
            // the first true answer ends the search.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.middleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.topBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 16 lies above the four per-include bits, so a full invalidation stays
            // distinct from any single include's change.
            this.dirtyFlags = 16L;
        }
        this.listBinding.invalidateAll();
        this.middleBinding.invalidateAll();
        this.topBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 2 with fieldId 0 reaches onChangeMiddleBinding and turns 16 into
        // 20. An id outside 0 to 3 falls through and returns false.
        switch (localFieldId) {
            case 3: {
                return this.onChangeBottomBinding((FormFieldsBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeMiddleBinding((ProfileToolbarIncludeBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeTopBinding((SaveProfileButtonsIncludeBinding) object, fieldId);
            }
            case 0: {
                return this.onChangeListBinding((LoadingErrorShimmerBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeBottomBinding(FormFieldsBinding bottomBinding, int fieldId) {
        // Any fieldId other than 0 returns false at once and leaves the flags unchanged; the same
        // guard opens each of the four helpers.
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeMiddleBinding(ProfileToolbarIncludeBinding middleBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeTopBinding(SaveProfileButtonsIncludeBinding topBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeListBinding(LoadingErrorShimmerBinding listBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so they all follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.middleBinding.setLifecycleOwner(lifecycleOwner);
        this.topBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
