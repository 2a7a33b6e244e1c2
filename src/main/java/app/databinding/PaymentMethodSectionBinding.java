/*
 * Binds a payment method section row that embeds an included payment-method-info layout. The
 * constructor maps eleven slots, with the include in slot 1 inside the root in slot 0, passes them
 * to the parent type, then tags the root and invalidates. Dirty state is shared with the include:
 * invalidateAll and executeBindings forward to it, hasPendingBindings checks both, and the
 * lifecycle owner is passed down. The include is observed as local field 0, so its change events
 * set bit 0 of dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class PaymentMethodSectionBinding extends OptionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 means the include changed and bit 1 means a full invalidation; the value starts at -1
     * until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Eleven slots, matching the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 0 includes layout_payment_method_info, whose binding
        // fills slot 1.
        sIncludes.setIncludes(
                0, new String[]{"layout_payment_method_info"},
                new int[]{1},
                new int[]{R.layout.layout_payment_method_info});


        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sparator, 2);
        sViewsWithIds.put(R.id.container_section, 3);
        sViewsWithIds.put(R.id.iv_section_icon, 4);
        sViewsWithIds.put(R.id.tv_section_name, 5);
        sViewsWithIds.put(R.id.container_merchant, 6);
        sViewsWithIds.put(R.id.rb_merchant, 7);
        sViewsWithIds.put(R.id.ic_merchant, 8);
        sViewsWithIds.put(R.id.tv_merchant_name, 9);
        sViewsWithIds.put(R.id.container_clickable, 10);
    }

    public PaymentMethodSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the include, and the nine id-mapped views in slots 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super(...)
    private PaymentMethodSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, id 0, which onFieldChange routes to
        // the include.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LayoutPaymentMethodInfoBinding) bindings[1]
                , (RelativeLayout) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (RadioButton) bindings[7]
                , (View) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]);
        this.linearContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include is rebound in the same pass as this row, after the flags are cleared.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here; it is checked after the lock is
        // released.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The include is invalidated too, so a full rebind of this row also refreshes it.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handledChanges = false;
        switch (localFieldId) {
            case 0:
                handledChanges = onChangeIncludedLayout((LayoutPaymentMethodInfoBinding) object, fieldId);
                break;
        }
        return handledChanges;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the include observe with the same lifecycle as this binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludedLayout(LayoutPaymentMethodInfoBinding includedLayout, int fieldId) {
        // Only field id 0 marks this binding dirty. From flags of 0 the value becomes 1 and true
        // is returned, while any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }
}
