/*
 * Binds a layout built from four included layouts under a ConstraintLayout root, with no views
 * mapped by id. mapBindings fills five slots: slot 0 is the root, and slots 1 to 4 are
 * layoutToolbarProfile, includeLayoutAccountAll, layoutSaveProfile and viewState. The constructor
 * gives these to the superclass, then copies its four fields into the names this class uses. Each
 * include is a local field with its own dirty bit. executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass the call on to all four includes.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileSaveBinding extends MultiIncludeBinding  {
    // The includes under the names this class uses for them.
    public final AccountFieldsIncludeBinding includeLayoutAccountAll;
    public final SaveProfileButtonsIncludeBinding layoutSaveProfile;
    public final ProfileToolbarIncludeBinding layoutToolbarProfile;
    public final ViewStateBinding viewState;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = null;

    static {
        // Index 0 means all four includes sit inside the root, and their bindings fill slots 1 to
        // 4 in the order listed.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar_profile", "include_layout_account_all", "layout_save_profile", "view_state"}, new int[]{1, 2, 3, 4}, new int[]{mu.sekolah.android.R.layout.layout_toolbar_profile, mu.sekolah.android.R.layout.include_layout_account_all, mu.sekolah.android.R.layout.layout_save_profile, mu.sekolah.android.R.layout.view_state});
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileSaveBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root and the four includes.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ProfileSaveBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four local fields, one per include; onFieldChange numbers them 0 to 3.
        super(bindingComponent, root, 4
                , (app.databinding.SaveProfileButtonsIncludeBinding) bindings[3]
                , (app.databinding.AccountFieldsIncludeBinding) bindings[2]
                , (app.databinding.ProfileToolbarIncludeBinding) bindings[1]
                , (app.databinding.ViewStateBinding) bindings[4]
        );
        // The superclass received slots 3, 2, 1, 4, so firstBinding is slot 3, secondBinding slot
        // 2, thirdBinding slot 1 and toolbarInclude slot 4. All four names must be set before
        // invalidateAll below, which calls through each of them.
        this.includeLayoutAccountAll = this.secondBinding;
        this.layoutSaveProfile = this.firstBinding;
        this.layoutToolbarProfile = this.thirdBinding;
        this.viewState = this.toolbarInclude;
        // The root is not among the superclass arguments, so it is read from slot 0 here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change that an include reports while its bindings run sets a new
            // bit.
            mDirtyFlags = 0;
        }
        // Includes run in slot order, from the toolbar in slot 1 to viewState in slot 4.
        executeBindingsOn(layoutToolbarProfile);
        executeBindingsOn(includeLayoutAccountAll);
        executeBindingsOn(layoutSaveProfile);
        executeBindingsOn(viewState);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Example: the account include reporting fieldId 0 arrives as localFieldId 1 and ORs
            // 0x2 into mDirtyFlags.
            case 0 :
                return onChangeViewState((app.databinding.ViewStateBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutAccountAll((app.databinding.AccountFieldsIncludeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSaveProfile((app.databinding.SaveProfileButtonsIncludeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutToolbarProfile((app.databinding.ProfileToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(app.databinding.ViewStateBinding viewState, int fieldId) {
        // field id 0 means every property of the binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewState: only fieldId 0 marks this include dirty, here with bit 0x2.
     */
    private boolean onChangeIncludeLayoutAccountAll(app.databinding.AccountFieldsIncludeBinding includeLayoutAccountAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSaveProfile(app.databinding.SaveProfileButtonsIncludeBinding layoutSaveProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8; any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeLayoutToolbarProfile(app.databinding.ProfileToolbarIncludeBinding layoutToolbarProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit and drops any include bits; for example 0x6
                // becomes 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so a full rebind reaches its views.
        layoutToolbarProfile.invalidateAll();
        includeLayoutAccountAll.invalidateAll();
        layoutSaveProfile.invalidateAll();
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending work; for example, once the account include reports a
            // change, 0x2 is set and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include that has pending work.
        if (layoutToolbarProfile.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutAccountAll.hasPendingBindings()) {
            return true;
        }
        if (layoutSaveProfile.hasPendingBindings()) {
            return true;
        }
        if (viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarProfile.setLifecycleOwner(lifecycleOwner);
        includeLayoutAccountAll.setLifecycleOwner(lifecycleOwner);
        layoutSaveProfile.setLifecycleOwner(lifecycleOwner);
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): includeLayoutAccountAll
        flag 2 (0x4L): layoutSaveProfile
        flag 3 (0x8L): layoutToolbarProfile
        flag 4 (0x10L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
