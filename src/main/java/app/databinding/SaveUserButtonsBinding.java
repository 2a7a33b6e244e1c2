/*
 * Binds a LinearLayout root that holds two buttons, passing them to the superclass and tagging the
 * root with this binding. No variables or observed fields exist, so setVariable and onFieldChange
 * always return false and a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class SaveUserButtonsBinding extends SaveProfileButtonsIncludeBinding {

    public final LinearLayout mRootLayout;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The save button is in slot 1 and the abort button in slot 2; the constructor passes slot
        // 2 before slot 1.
        sViewsWithIds.put(R.id.btn_save_user, 1);
        sViewsWithIds.put(R.id.btn_abort, 2);
    }

    public long mDirtyFlags = -1L;

    public SaveUserButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private SaveUserButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1]);
        // Slot 0 is the root layout, which has no id entry; its marker tag is cleared after
        // mapping.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, since the
            // constructor's invalidateAll leaves the flag at 1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
