/*
 * Binds a layout whose root holds two included layouts and a fragment container, and it has no
 * variables of its own. A rebind only clears this binding's flags and runs the pending bindings of
 * both includes. Invalidation, pending checks and the lifecycle owner are all passed on to both
 * includes, and a change reported for either include marks a dirty bit of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

/**
 * Binding of base_activity_with_toolbar: the root RelativeLayout (slot 0) holds the layout_toolbar
 * include (1), the layout_no_connection include (2) and the fragment container container_fragment
 * (3).
 */
public class ContainerWithIncludesBindingImpl extends ContainerWithIncludesBinding {

    /**
     * Static and shared by every instance. It has four slots, so index 3 is the highest one that
     * mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    /**
     * -1 marks every bit dirty, and the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_no_connection"}, new int[]{1, 2}, new int[]{R.layout.layout_toolbar, R.layout.layout_no_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_fragment, 3);
    }

    public ContainerWithIncludesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContainerWithIncludesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields, one per include, and it matches the bound checked in
        // onFieldChange. The casts follow the superclass parameter order: slot 3, then slot 2,
        // then slot 1.
        super(bindingComponent, root, 2, (FrameLayout) bindings[3], (LinearTextBinding) bindings[2], (AppBarBinding) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view of this class depends on
            // them. The includes rebind through executeBindingsOn.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies above the include bits 0x1 and 0x2, so it marks a full invalidate without
            // looking like an include change.
            mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include is one local field; any change in it marks its own bit.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // Local field 0 sets 0x1 and local field 1 sets 0x2. A field id other than 0
                // returns false and leaves the flags alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
