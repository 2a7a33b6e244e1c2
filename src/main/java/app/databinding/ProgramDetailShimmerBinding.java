/*
 * Binds a shimmer placeholder layout whose root ShimmerFrameLayout contains one included
 * item_program_detail_shimmer layout. includedLayouts tells mapBindings to put that include's own
 * binding in slot 1. Slot 1 becomes shimmerItem and is registered as a contained binding.
 * Invalidation, pending checks, lifecycle owner and execution all handle this binding's single
 * dirty bit and then pass the same call on to shimmerItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import mu.sekolah.android.R;

public class ProgramDetailShimmerBinding extends LayoutShimmerProgramDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // The size 2 matches the two binding slots: the root at 0 and the include at 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 means the include sits directly inside the root view. The arrays give the
        // include's tag, its slot (1) and its layout resource, in matching order.
        includedLayouts.setIncludes(0,
                new String[]{"item_program_detail_shimmer"},
                new int[]{1}, new int[]{R.layout.item_program_detail_shimmer});
        // No view is looked up by id here, so no id map is needed.
        viewIdMap = null;
    }

    public final ItemProgramDetailShimmerBinding shimmerItem;

    public ProgramDetailShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ProgramDetailShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
        );
        this.shimmerItem = (ItemProgramDetailShimmerBinding) bindings[1];
        // the included binding is contained in this one
        if (this.shimmerItem != null) {
            // Registering the child lets the library treat it as part of this binding, for example
            // when rebinds run.
            setContainedBinding(this.shimmerItem);
        }
        this.shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (shimmerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is invalidated too, so both refresh on the next rebind.
        shimmerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The owner is passed on so the included binding can observe lifecycle-aware data with the
        // same owner.
        shimmerItem.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(shimmerItem);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
