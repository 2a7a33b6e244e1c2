/*
 * Binds the payment result screen, whose root holds a view_state layout included as a nested
 * binding plus twenty id-tagged views handed to the superclass. The nested binding is the only
 * observed field: its changes set dirty bit 0x1, while invalidateAll sets bit 0x2. Rebinds,
 * pending checks, full invalidation and the lifecycle owner are all forwarded to the nested
 * binding so the two stay in step. This class itself sets no view properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class PaymentResultBinding extends FragmentPaymentStatusBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        // Sized for the 21 slots of the bindings array: the root, the include and nineteen tagged
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits under slot 0, the root layout; its binding is stored in slot 1 and
        // inflated from the view_state layout.
        PaymentResultBinding.sIncludes.setIncludes(0, new String[] { "view_state" }, new int[] { 1 }, new int[] { R.layout.view_state });
        (sViewsWithIds = new SparseIntArray()).put(R.id.container_main, 2);
        PaymentResultBinding.sViewsWithIds.put(R.id.iv_response, 3);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_title, 4);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_message, 5);
        PaymentResultBinding.sViewsWithIds.put(R.id.separator_1, 6);
        PaymentResultBinding.sViewsWithIds.put(R.id.container_accordion, 7);
        PaymentResultBinding.sViewsWithIds.put(R.id.ic_chevron, 8);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_detail_title, 9);
        PaymentResultBinding.sViewsWithIds.put(R.id.container_detail, 10);
        PaymentResultBinding.sViewsWithIds.put(R.id.container_merchant, 11);
        PaymentResultBinding.sViewsWithIds.put(R.id.ic_payment_icon, 12);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_category_title, 13);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_payment_name, 14);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_total_title, 15);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_amount, 16);
        PaymentResultBinding.sViewsWithIds.put(R.id.separator_2, 17);
        PaymentResultBinding.sViewsWithIds.put(R.id.tv_caption, 18);
        PaymentResultBinding.sViewsWithIds.put(R.id.btn_primary, 19);
        PaymentResultBinding.sViewsWithIds.put(R.id.btn_secondary, 20);
    }

    public PaymentResultBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills the 21 slots in one walk of the view tree, guided by the include table
        // and id map above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, PaymentResultBinding.sIncludes, PaymentResultBinding.sViewsWithIds));
    }

    private PaymentResultBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 1 is the count of observed local fields, which is the nested binding at field id 0;
        // the array entries are cast in the order the superclass constructor takes them, with slot
        // 1 becoming stateBinding.
        super(dataBindingComponent, view, 1, (AppCompatButton)bindings[19],
                (AppCompatButton)bindings[20], (RelativeLayout)bindings[7],
                (LinearLayout)bindings[10], (LinearLayout)bindings[2],
                (RelativeLayout)bindings[11], (AppCompatImageView)bindings[8],
                (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[3],
                (View)bindings[6], (View)bindings[17],
                (AppCompatTextView)bindings[16],
                (AppCompatTextView)bindings[18],
                (AppCompatTextView)bindings[13],
                (AppCompatTextView)bindings[9],
                (AppCompatTextView)bindings[5],
                (AppCompatTextView)bindings[14],
                (AppCompatTextView)bindings[4],
                (AppCompatTextView)bindings[15],
                (ViewStateBinding)bindings[1]);
        // Every bit is dirty until invalidateAll at the end replaces the value with 2.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        // Lets the library find this binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The nested binding runs its own pending work after the flags are cleared, whichever bits
        // were set here.
        executeBindingsOn(this.stateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding itself is clean; a dirty nested binding still makes the
        // whole screen pending.
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit, kept apart from 0x1, which marks nested changes;
            // assignment drops any earlier bits.
            this.mDirtyFlags = 2L;
        }
        // The nested binding is invalidated before the rebind is requested, so one rebind pass
        // covers both.
        this.stateBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Only a change reported with field id 0 for the nested binding marks bit 0x1 and
                // returns true to ask for a rebind; any other field id returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding observes its LiveData with the same owner as this parent binding.
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
