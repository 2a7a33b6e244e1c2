/*
 * Binds a contact form of three input layouts, each with its edit text, plus a verification text
 * view; it declares no variables. The public constructor locates the views with mapBindings and
 * passes them by slot index to AccountFieldsIncludeBinding. Dirty flags still go through the
 * invalidate-and-execute cycle, but executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class UserContactFormBinding extends AccountFieldsIncludeBinding {

    /**
     * Slots 1 through 7 come from these ids; slot 0, the root scroll view, is found through its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.til_user_username, 1);
        sViewsWithIds.put(R.id.et_user_username, 2);
        sViewsWithIds.put(R.id.til_user_email, 3);
        sViewsWithIds.put(R.id.et_user_email, 4);
        sViewsWithIds.put(R.id.tv_email_verification, 5);
        sViewsWithIds.put(R.id.til_user_phone, 6);
        sViewsWithIds.put(R.id.et_user_phone, 7);
    }
    /**
     * Only bit 0x1 is used, and only invalidateAll sets it; -1 has every bit set until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView mboundView0;

    public UserContactFormBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots hold indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as in sViewsWithIds
    private UserContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: the edit texts
        // first (slots 4, 7, 2), then the input layouts (3, 6, 1), then the text view (5).
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[3]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[6]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        // Slot 0 is the root scroll view; its tag is cleared once it has been found.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // No variables are declared, so every id returns false and the value is ignored.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all this pass does; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
