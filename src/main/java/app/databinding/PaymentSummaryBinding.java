/*
 * Binds a payment summary panel: fourteen views found by id plus the root LinearLayout.
 * mapBindings collects them into a 15-slot array, and the constructor passes the views, cast by
 * type, to the superclass. It then clears the root's tag, registers the binding on the root view
 * and schedules a first rebind through invalidateAll. With no variables and no observed fields,
 * setVariable and onFieldChange return false and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class PaymentSummaryBinding extends SummaryBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 14 are used here
        // and slot 0 is the root, hence the size 15 passed to mapBindings.
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_program_price_count, 3);
        viewsWithIds.put(R.id.tv_addon_price_count, 4);
        viewsWithIds.put(R.id.tv_program_count, 5);
        viewsWithIds.put(R.id.tv_addon_count, 6);
        viewsWithIds.put(R.id.tv_referral_amount, 7);
        viewsWithIds.put(R.id.tv_referral_code, 8);
        viewsWithIds.put(R.id.tv_admin_pay_amount, 9);
        viewsWithIds.put(R.id.tv_admin_pay, 10);
        viewsWithIds.put(R.id.container_total, 11);
        viewsWithIds.put(R.id.separator, 12);
        viewsWithIds.put(R.id.tv_total, 13);
        viewsWithIds.put(R.id.tv_total_title, 14);
    }

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot
        // 11 (container_total) comes second and slot 6 (tv_addon_count) fifth, so a changed id or
        // superclass signature means rechecking this whole list.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (RelativeLayout) bindings[11], (AppCompatImageView) bindings[1], (View) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]
        );
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the single 0x1 bit and asks for a rebind. hasPendingBindings reports true until
     * executeBindings resets the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
