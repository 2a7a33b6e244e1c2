/*
 * Binds a profile form of four text input layouts, each with its edit text, inside a scroll view,
 * plus one included state view. The constructor maps twelve slots, passes the form views and the
 * include to the superclass, and keeps the scroll view and the container in its own fields. The
 * included ViewStateBinding, stored as layoutFooter, is the only observed field. Each invalidate,
 * pending check, lifecycle owner change and binding pass is passed on to it, and no values are
 * bound to the form fields here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.CustomTextInputLayout;

public class ProfileFormBinding extends FragmentPortofolioProfileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.RelativeLayout container;

    static {
        // view_state is included inside the container at slot 1, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, new String[] {"view_state"}, new int[] {2}, new int[] {R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        // Each input layout's ID comes just before its edit text's, for example username at 4 and
        // 5. The constructor passes these to the superclass in the reverse order, starting with
        // about me.
        sViewsWithIds.put(R.id.container_main, 3);
        sViewsWithIds.put(R.id.til_profile_username, 4);
        sViewsWithIds.put(R.id.et_profile_username, 5);
        sViewsWithIds.put(R.id.til_profile_institution, 6);
        sViewsWithIds.put(R.id.et_profile_institution, 7);
        sViewsWithIds.put(R.id.til_profile_age, 8);
        sViewsWithIds.put(R.id.et_profile_age, 9);
        sViewsWithIds.put(R.id.til_profile_about_me, 10);
        sViewsWithIds.put(R.id.et_profile_about_me, 11);
    }

    public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the include local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (CustomTextInputLayout) bindings[10]
            , (CustomTextInputLayout) bindings[8]
            , (CustomTextInputLayout) bindings[6]
            , (CustomTextInputLayout) bindings[4]
            , (ViewStateBinding) bindings[2]
            );
        // Kept here because the superclass constructor does not receive the root and container;
        // their mapping tags are then cleared.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 marks a change to the include.
                mDirtyFlags = 0x2L;
        }
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFooter((ViewStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFooter(ViewStateBinding LayoutFooter, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits without checking them, then lets the include run its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutFooter);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFooter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
