/*
 * Builds a shimmer placeholder whose root ShimmerFrameLayout includes an item_dradelio_shimmer
 * layout, kept as the child binding shimmerLayout2. The lifecycle calls reach the child too:
 * invalidateAll and setLifecycleOwner pass through to it, hasPendingBindings reports its pending
 * work, and executeBindings runs its bindings after clearing this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import mu.sekolah.android.R;

public class LayoutShimmerMyProgramBindingImpl extends LayoutShimmerMyProgramBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits in the root (slot 0) and its binding goes to slot 1, which is why
        // includes and mapBindings are both sized 2.
        includes.setIncludes(0, new String[]{"item_dradelio_shimmer",}
                , new int[]{1}
                , new int[]{R.layout.item_dradelio_shimmer});
        // No view is looked up by id; the only entries are the root and the include.
        viewsWithIds = null;
    }
    public final ItemDradelioShimmerBinding shimmerLayout2;
    public long dirtyFlags = -1;

    public LayoutShimmerMyProgramBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private LayoutShimmerMyProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShimmerFrameLayout) bindings[0]);
        // Must be assigned before invalidateAll runs below, since invalidateAll calls into the
        // child.
        this.shimmerLayout2 = (ItemDradelioShimmerBinding) bindings[1];
        // The included binding is owned by this one
        if (this.shimmerLayout2 != null) {
            setContainedBinding(this.shimmerLayout2);
        }
        this.shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
            shimmerLayout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a rebind of this binding also picks
        // up the child's changes.
        if (shimmerLayout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(shimmerLayout2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerLayout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
