/*
 * Binds a shimmer placeholder layout that has no variables or expressions, so its binding passes
 * only clear the dirty flag. mapBindings finds the two tagged views, the ShimmerFrameLayout root
 * at slot 0 and a LinearLayout at slot 1, and the constructor keeps them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBindingImpl extends ShimmerBinding {

    public final LinearLayout contentLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1; only
     * executeBindings sets it back to zero.
     */
    public long dirtyFlags = -1;

    public ShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                 , (ShimmerFrameLayout) bindings[0]
        );
        this.contentLayout = (LinearLayout) bindings[1];
        // Clears the binding tags mapBindings used to find these views.
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
