/*
 * Binds a search layout that embeds one included state layout. It fills a twelve-slot array from
 * the view tree and hands the typed views to the superclass. Slot 0 is the root, slot 1 is the
 * included ViewStateBinding, and slots 2 through 11 come from view ids. No variables exist, so the
 * work is tracking dirty bits and passing execute, invalidate, pending-check and lifecycle calls
 * on to the include, which is watched as local field 0.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddChildSearchBinding extends FragmentSearchChildBinding  {
    // The includes under the names this class uses for them.
    public final ViewStateBinding viewState;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    static {
        // Index 0 means the include sits inside the view in slot 0, and its binding lands in slot
        // 1.
        INCLUDES.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{mu.sekolah.android.R.layout.view_state});
        // Ids fill slots 2 through 11, and the private constructor reads these same indexes back,
        // so the two must stay in step.
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.customTextView, 2);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.container_search, 3);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.iv_close, 4);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.iv_search, 5);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.view_divider, 6);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.et_search, 7);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.iv_avatar, 8);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.tv_name, 9);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.btn_add_child, 10);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.container_empty_search, 11);
    }

    public AddChildSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }

    private AddChildSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: the included ViewStateBinding, which onFieldChange sees as local field
        // 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[6]
                , (app.databinding.ViewStateBinding) bindings[1]
        );
        // Must be assigned before invalidateAll below, which calls through viewState.
        this.viewState = this.toolbarInclude;
        this.searchBar.setTag(null);
        // Tags the root so this binding can be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a change it reports during execution sets a new
            // bit that this line does not wipe.
            mDirtyFlags = 0;
        }
        // The include's own bindings are the only pending work.
        executeBindingsOn(viewState);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((app.databinding.ViewStateBinding) object, fieldId);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops earlier bits; for example 0x1 from a viewState change
                // becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also covers its views.
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are zero at this point, so pending work can only come from the include.
        if (viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner.
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
