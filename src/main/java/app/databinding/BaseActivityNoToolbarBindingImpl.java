/*
 * Binds an activity layout without a toolbar: a root LinearLayout with a fragment container and an
 * included layout_no_connection, whose binding the superclass holds as layoutBar. It owns no
 * variables or listeners. Each pass, invalidation, pending check and lifecycle owner is handed on
 * to layoutBar, and a change that layoutBar reports marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BaseActivityNoToolbarBindingImpl extends FrameContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the layout_no_connection binding at 1 (included under slot
        // 0's view), and the container_fragment view at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] includedLayouts = new String[]{"layout_no_connection"};
        int[] includedIndexes = new int[]{1};
        int[] includedLayoutIds = new int[]{mu.sekolah.android.R.layout.layout_no_connection};
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.container_fragment, 2);
    }

    public final LinearLayout mContainerFragment;
    public long mDirtyFlags = -1L;

    public BaseActivityNoToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private BaseActivityNoToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[2],
                (LinearTextBinding) bindings[1]);
        this.mContainerFragment = (LinearLayout) bindings[0];
        // Clears the root's slot tag; the next line registers this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.mContainerFragment.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // With no variables, a pass only clears the flags and runs layoutBar's pending bindings.
        executeBindingsOn(this.layoutBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Also pending when only the included layout has work.
        return this.layoutBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 and invalidates layoutBar too, so the next pass rebinds
            // both.
            this.mDirtyFlags = 2L;
        }

        this.layoutBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutBar((LinearTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutBar(LinearTextBinding layoutBarBinding, int fieldId) {
        // A change from layoutBar with fieldId 0 sets bit 0x1 and returns true so that a rebind is
        // scheduled; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so layoutBar observes with the activity's lifecycle.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted by id.
        return false;
    }
}
