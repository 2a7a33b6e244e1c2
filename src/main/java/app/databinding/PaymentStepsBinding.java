/*
 * Binds a LinearLayout root that holds a container and one included layout, whose child binding is
 * passed to the superclass as layoutContent. The parent has no expressions of its own. Its dirty
 * mask uses bit 1 for a change in the child and bit 2 for a full invalidation. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner are each forwarded to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PaymentStepsBinding extends PaymentMethodIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: slot 0, the root, includes item_payment_steps at slot 1, so slot 1 holds a
        // child binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] includedLayouts = new String[]{"item_payment_steps"};
        int[] includedIndexes = new int[]{1};
        int[] includedLayoutIds = new int[]{mu.sekolah.android.R.layout.item_payment_steps};
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.container_payment_steps, 2);
    }

    public long mDirtyFlags = -1L;

    public PaymentStepsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private PaymentStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which is the included child handled in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (StatusIncludeBinding) bindings[1]);
        this.llTop.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings after clearing the parent mask, so one pass on the
        // parent updates both.
        executeBindingsOn(this.layoutContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.layoutContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit. For example, a later child change ORs in 1, giving 3
            // until the next pass clears it.
            this.mDirtyFlags = 2L;
        }

        this.layoutContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutContent((RowSummaryBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutContent(RowSummaryBinding layoutContentBinding, int fieldId) {
        // Field id 0 sets the child bit and returns true; any other id is ignored and returns
        // false.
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
        this.layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
