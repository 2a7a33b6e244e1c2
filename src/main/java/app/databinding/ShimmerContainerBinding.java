/*
 * Binds a shimmer placeholder: a ShimmerFrameLayout root passed to the superclass and one included
 * item_program_shimmer layout held in shimmer2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to shimmer2. This binding's own dirty flag
 * only records that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.facebook.shimmer.ShimmerFrameLayout;

import mu.sekolah.android.R;

public class ShimmerContainerBinding extends LayoutShimmerProgramBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public final CardRatingBinding shimmer2;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // The include is attached under the slot-0 view and occupies slot 1, so mapBindings is
        // asked for two slots. No other views are looked up by id, so viewsWithIds is null.
        includedLayouts.setIncludes(0,
                new String[]{"item_program_shimmer"},
                new int[]{1},
                new int[]{R.layout.item_program_shimmer});
        viewsWithIds = null;
    }

    public ShimmerContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ShimmerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
        );
        this.shimmer2 = (CardRatingBinding) bindings[1];
        // Registering shimmer2 as contained routes rebinds it requests through this binding.
        if (this.shimmer2 != null) {
            setContainedBinding(this.shimmer2);
        }
        this.shimmer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        shimmer2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child alone is enough for this binding to report pending.
        if (shimmer2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmer2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child runs its own pending bindings here; this binding sets nothing of its own.
        executeBindingsOn(shimmer2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
