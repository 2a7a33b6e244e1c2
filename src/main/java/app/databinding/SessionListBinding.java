/*
 * Binds a list layout whose root holds a view_state include, a main container, a session container
 * with a button, and a recycler list. The include is exposed as include and is the only local
 * field. It receives invalidation, execution, pending checks and the lifecycle owner after this
 * binding handles its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class SessionListBinding extends ButtonRecyclerBinding {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding include;

    /**
     * Slot 0 includes view_state at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * container_main, container_session, btn_get_session and container_list fill slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from onFieldChange on the include, and bit 2 from invalidateAll.
     */
    public long mDirtyFlags;
    public final RelativeLayout mRoot;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 2);
        sViewsWithIds.put(R.id.container_session, 3);
        sViewsWithIds.put(R.id.btn_get_session, 4);
        sViewsWithIds.put(R.id.container_list, 5);
    }

    public SessionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SessionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order: bindings[4] is the button, [5] the recycler,
        // [2] the main container, [3] the session container and [1] the include.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[4], (RecyclerView) bindings[5], (RelativeLayout) bindings[2], (FrameLayout) bindings[3], (ViewStateBinding) bindings[1]);
        // Set before invalidateAll, which calls include.invalidateAll().
        this.include = this.profileContentBinding;
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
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
            // Assigns 2, which discards a pending bit 1, and the include is invalidated too.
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
                // Only fieldId 0 marks this binding dirty and returns true. Other ids return
                // false.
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
        // Returns false for any id and stores nothing.
        return false;
    }
}
