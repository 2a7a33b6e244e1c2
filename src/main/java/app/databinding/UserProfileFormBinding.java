/*
 * Maps a profile form of ten input layouts and their ten fields inside a scroll view, with no
 * binding expressions, includes or observed fields. The constructor finds the views and calls
 * invalidateAll. The rebind that this schedules only clears the single dirty bit, so the class
 * does nothing after the views are mapped.
 */
package app.databinding;

import android.view.View;

import mu.sekolah.android.R;

public class UserProfileFormBinding extends app.databinding.FormFieldsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 20 alternate: each odd slot is an input layout, and the even slot after it is
        // the field inside it. Slot 0 is the scroll root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_user_name, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.til_user_sex, 3);
        sViewsWithIds.put(R.id.atv_user_sex, 4);
        sViewsWithIds.put(R.id.til_user_birthdate, 5);
        sViewsWithIds.put(R.id.et_user_birthdate, 6);
        sViewsWithIds.put(R.id.til_user_education_status, 7);
        sViewsWithIds.put(R.id.atv_user_education_status, 8);
        sViewsWithIds.put(R.id.til_user_bidang_studi, 9);
        sViewsWithIds.put(R.id.atv_user_bidang_studi, 10);
        sViewsWithIds.put(R.id.til_user_religion, 11);
        sViewsWithIds.put(R.id.atv_user_religion, 12);
        sViewsWithIds.put(R.id.til_user_nik, 13);
        sViewsWithIds.put(R.id.et_user_nik, 14);
        sViewsWithIds.put(R.id.til_user_district, 15);
        sViewsWithIds.put(R.id.et_user_district, 16);
        sViewsWithIds.put(R.id.til_user_address_name, 17);
        sViewsWithIds.put(R.id.et_user_address_name, 18);
        sViewsWithIds.put(R.id.til_user_aboutme, 19);
        sViewsWithIds.put(R.id.et_user_aboutme, 20);
    }

    /**
     * A single bit, 0x1, marks a full refresh. It starts at -1 until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public UserProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Includes are null because the layout has none. The 21 slots cover the root plus the 20
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private UserProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no LiveData or observable is ever registered and
        // onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0
                , (android.widget.AutoCompleteTextView) bindings[10]
                , (android.widget.AutoCompleteTextView) bindings[8]
                , (android.widget.AutoCompleteTextView) bindings[12]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[19]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[17]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[9]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[5]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[15]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[7]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[1]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[13]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[11]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[3]
        );
        // Slot 0 is the layout root, which mapBindings found by its tag. Its tag is cleared here.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The rebind this schedules only clears the bit set here.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just clears the bits. That ends the pending state begun by
        // invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs. With one bit this gives the same result either way.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined and never triggers a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
