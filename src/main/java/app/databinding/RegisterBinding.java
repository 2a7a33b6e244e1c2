/*
 * Binds a form layout with a toolbar, an avatar image, a title, a filter container and a save
 * button, plus a view_state include. The include is exposed as include and is the one local field.
 * This binding clears its own dirty bits and passes invalidation, execution, pending checks and
 * the lifecycle owner on to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class RegisterBinding extends ToolbarLayoutBinding {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding include;

    /**
     * Slot 0 includes view_state at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 6 are found by id, giving seven slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from onFieldChange on the include, and bit 2 from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_avater_profile, 3);
        sViewsWithIds.put(R.id.tv_title_register, 4);
        sViewsWithIds.put(R.id.container_sub_filter, 5);
        sViewsWithIds.put(R.id.btn_save_regis, 6);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order: bindings[6] is the save button
        // and bindings[0] the root.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[6], (ConstraintLayout) bindings[0], (LinearLayout) bindings[5], (ImageView) bindings[3], (Toolbar) bindings[2], (AppCompatTextView) bindings[4], (ViewStateBinding) bindings[1]);
        // Alias of profileContentBinding. It is set before invalidateAll, which calls
        // include.invalidateAll().
        this.include = this.profileContentBinding;
        this.mDirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The include runs on every pass, whichever bits were set.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which replaces any pending bit 1.
            this.mDirtyFlags = 2L;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        switch (localFieldId) {
            case 0: //Include
                ViewStateBinding _object = (ViewStateBinding) object;
                // Only fieldId 0 marks this binding dirty and returns true.
                boolean _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 1L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns false and nothing is stored.
        return false;
    }
}
