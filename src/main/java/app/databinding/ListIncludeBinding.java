/*
 * Wraps a root layout around one included list binding and passes each binding step on to it.
 * invalidateAll sets this binding's own flag and invalidates the include before asking for a
 * rebind, and executeBindings clears the flags and then runs the include. hasPendingBindings is
 * true when either side has work, and setLifecycleOwner hands the same owner down to the include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

/**
 * Binding of section_purchase_list: the root LinearLayout (slot 0) around one layout_list include
 * (slot 1).
 */
public class ListIncludeBinding extends PurchaseListIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Size 2 matches the slot count passed to mapBindings: the root and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root at index 0 and fills slot 1, which the private
        // constructor casts.
        sIncludes.setIncludes(0, new String[]{"layout_list"}, new int[]{1}, new int[]{R.layout.layout_list});
    }

    public ListIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ListIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, the include, which onFieldChange accepts as id 0.
        super(bindingComponent, root, 1, (RecyclerListIncludeBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Flags are cleared before the include runs, so a change flagged while it runs is kept.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit above the include's 0x1; assigning it drops a pending
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include is one local field; any change in it marks its own bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Only id 0 passes the check, so the shift always yields bit 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
