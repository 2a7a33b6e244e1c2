/*
 * Binds a layout whose root holds a no-connection include, a tab frame and a bottom navigation
 * view. The include's binding is exposed as content and is the only observed local field.
 * Invalidation, execution, pending checks and the lifecycle owner all pass on to it after this
 * binding handles its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import mu.sekolah.android.R;

public class MainNavBinding extends MainLayoutBinding {
    // The includes under the names this class uses for them.
    public final LinearTextBinding content;

    /**
     * Slot 0 includes layout_no_connection at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from onFieldChange on the include, and bit 2 from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_no_connection"}, new int[]{1}, new int[]{R.layout.layout_no_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_tab, 2);
        sViewsWithIds.put(R.id.bottom_navigation_view, 3);
    }

    public MainNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the include, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (BottomNavigationView) bindings[3], (LinearTextBinding) bindings[1], (FrameLayout) bindings[2]);
        // Must be assigned before invalidateAll below, which calls content.invalidateAll().
        this.content = this.linearTextBinding;
        this.mDirtyFlags = -1L;
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The include's bindings run on every pass, whichever bits were set.
        executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which discards any pending bit 1, and the include is invalidated as well.
            this.mDirtyFlags = 2L;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        switch (localFieldId) {
            case 0: //Content
                LinearTextBinding _object = (LinearTextBinding) object;
                // Only fieldId 0 marks this binding dirty and returns true. Other field ids and
                // local ids return false.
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
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing for any id.
        return false;
    }
}
