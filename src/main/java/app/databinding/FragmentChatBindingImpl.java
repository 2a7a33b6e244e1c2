/*
 * Concrete binding for the chat layout. Its static tables tell mapBindings which slot of an
 * eight-entry array each view lands in, and the private constructor hands those slots to
 * FragmentChatBinding. The remaining methods keep a dirty-flag word and forward invalidation,
 * pending checks, execution and the lifecycle owner to the two included bindings. The layout
 * declares no variables, so a rebind only clears the flags and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, and the two layouts it includes fill slots 1 and 2; the size 8
        // covers slots 0 through 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0,
                new String[]{"layout_not_signin", "view_state"},
                new int[]{1, 2}, new int[]{R.layout.layout_not_signin,
                        R.layout.view_state});
        // Views with ids fill slots 3 to 7. The private constructor casts each slot to a fixed
        // view type, so these numbers and those casts must change together.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.appbar_layout, 4);
        viewIdMap.put(R.id.toolbar2, 5);
        viewIdMap.put(R.id.view_pager, 6);
        viewIdMap.put(R.id.fab, 7);
    }

    public FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns the eight-slot array that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (FloatingActionButton) bindings[7]
                , (SubmitButtonBinding) bindings[1]
                , (TabLayout) bindings[3]
                , (Toolbar) bindings[5]
                , (ViewPager2) bindings[6]
                , (LoadingErrorShimmerBinding) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library find the existing binding for this
        // view instead of creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializers, so the -1 set at the declaration is replaced by
        // 4 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag read is locked; the includes are asked afterwards, outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the whole-layout bit, while 0x1 and 0x2 are left to onFieldChange. For
            // example, after this call a field-0 change on local field 0 gives 4 | 1 = 5, and
            // executeBindings then resets the word to 0.
            dirtyFlags = 4L;
        }
        pagerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for fieldId 0 on local field 0 or 1; that true value tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return variablesPagerBinding((LoadingErrorShimmerBinding) object, fieldId);
            case 1:
                return variablesLoadingBinding((SubmitButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean variablesPagerBinding(LoadingErrorShimmerBinding PagerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean variablesLoadingBinding(SubmitButtonBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change raised while they execute
            // sets its bit again for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(pagerBinding);
        executeBindingsOn(loadingBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        pagerBinding.setLifecycleOwner(lifecycle_owner);
        loadingBinding.setLifecycleOwner(lifecycle_owner);
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }
}
