/*
 * Binds a layout made of a list include and a view_state include, with no variables of its own. A
 * change in either include sets a bit. executeBindings clears all bits and then runs both
 * includes, and invalidate and lifecycle calls are forwarded to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class EmptyListBinding extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1L;

    static {
        // The root in slot 0 includes layout_list in slot 1 and view_state in slot 2.
        // tv_empty_list takes slot 3, giving the 4 slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_list", "view_state"}, new int[]{1, 2}, new int[]{R.layout.layout_list, R.layout.view_state});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tv_empty_list, 3);
    }

    public EmptyListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewIndices));
    }

    private EmptyListBinding(DataBindingComponent component, View view, Object[] binds) {
        // 2 local field ids. Going by onFieldChange, id 0 carries the view_state binding and id 1
        // the list binding.
        super(component, view, 2, (RecyclerListIncludeBinding) binds[1], (LinearLayout) binds[0], (AppCompatTextView) binds[3], (ViewStateBinding) binds[2]);

        ((HeaderBinding) this).llTitle.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // All bits are cleared at once. None of them selects work here; the includes decide their
        // own.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(((HeaderBinding) this).filterInclude);
        executeBindingsOn(((HeaderBinding) this).viewState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (((HeaderBinding) this).filterInclude.hasPendingBindings()) {
            return true;
        }
        if (((HeaderBinding) this).viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate marker, while bits 1 and 2 come from the includes.
            this.dirtyFlags = 4L;
        }
        ((HeaderBinding) this).filterInclude.invalidateAll();
        ((HeaderBinding) this).viewState.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for any id other than 0 or 1, and for any fieldId other than 0. Example: a
     * list change arriving as (1, binding, 0) sets bit 2 and returns true, so a rebind is
     * scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            RecyclerListIncludeBinding filterIncludeBinding = (RecyclerListIncludeBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ViewStateBinding viewStateBinding = (ViewStateBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((HeaderBinding) this).filterInclude.setLifecycleOwner(owner);
        ((HeaderBinding) this).viewState.setLifecycleOwner(owner);
    }

    /**
     * No variable id is accepted; this binding holds none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
