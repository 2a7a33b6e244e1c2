/*
 * Binds the change-password layout. A static table maps each view ID and one included layout to a
 * slot, mapBindings fills a 10-slot array from the inflated view, and the constructor hands those
 * slots to the superclass. It binds no variables of its own. Its dirty flags and the nested
 * binding in sharedItem together decide whether a rebind is pending, and invalidation, execution
 * and the lifecycle owner are all passed on to that nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.CustomTextInputLayout;

public class ChangePasswordBinding extends FragmentChangePasswordBinding {

    /**
     * The root in slot 0 includes the view_state layout into slot 1. The table size of 10 must
     * cover every slot index used, here 0 through 9.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(10);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_main, 2);
        sViewsWithIds.put(R.id.til_current_pass, 3);
        sViewsWithIds.put(R.id.et_current_pass, 4);
        sViewsWithIds.put(R.id.til_new_pass, 5);
        sViewsWithIds.put(R.id.et_new_pass, 6);
        sViewsWithIds.put(R.id.til_confirm_pass, 7);
        sViewsWithIds.put(R.id.et_confirm_pass, 8);
        sViewsWithIds.put(R.id.btn_change_pass, 9);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields: the nested binding from slot 1 becomes
        // local field 0, the only one onFieldChange accepts.
        super(bindingComponent, view, 1, (AppCompatButton) bindings[9], (LinearLayout) bindings[2], (TextInputEditText) bindings[8], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6], (CustomTextInputLayout) bindings[7], (CustomTextInputLayout) bindings[3], (CustomTextInputLayout) bindings[5], (LoadingErrorShimmerBinding) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the binding tag mapBindings used to find the root, then tags the view with this
        // binding so it can be looked up from the view. The final invalidateAll marks everything
        // dirty so the first pass binds.
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested binding runs, so a change flagged
            // while it runs keeps a later rebind pending.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.sharedItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding is dirty or the nested binding still has work; the lock is
            // released before the nested binding is asked.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sharedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the initial -1 becomes 2 here; an onFieldChange then ORs in 1 to give 3,
            // and executeBindings returns it to 0.
            this.dirtyFlags = 2;
        }
        this.sharedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the nested binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LoadingErrorShimmerBinding viewState = (LoadingErrorShimmerBinding) object;
        // Only field id 0 of the nested binding sets bit 1 and reports a change; other field ids
        // are ignored.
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
        // Keeps the nested binding on the same lifecycle owner as this one.
        this.sharedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
