/*
 * Binds a layout of thirteen mapped views that has no variables and no observed fields, so its
 * only state is a dirty flag. The public constructor maps the view tree into a 14-slot array. The
 * private one casts each slot into the parent binding's fields, tags the root with this binding
 * and calls invalidateAll, which sets the flag and requests a rebind. executeBindings only clears
 * the flag, since there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.maskededittext.MaskedEditText;

public class CardFormBinding extends LayoutCreditCardMethodBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 13 are used and slot 0 is
     * the root, which is why mapBindings is asked for 14 slots.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.holder_card_number, 2);
        VIEW_IDS.put(R.id.iv_clear, 3);
        VIEW_IDS.put(R.id.et_card_number, 4);
        VIEW_IDS.put(R.id.tv_error_card_number, 5);
        VIEW_IDS.put(R.id.holder_month, 6);
        VIEW_IDS.put(R.id.et_mm, 7);
        VIEW_IDS.put(R.id.holder_year, 8);
        VIEW_IDS.put(R.id.et_yy, 9);
        VIEW_IDS.put(R.id.tv_error_expiration, 10);
        VIEW_IDS.put(R.id.holder_cvv, 11);
        VIEW_IDS.put(R.id.et_cvv, 12);
        VIEW_IDS.put(R.id.tv_error_cvv, 13);
    }

    /**
     * Starts with every bit set. Field initializers run after the super call returns, and the
     * constructor's invalidateAll then narrows the value to 0x1.
     */
    public long dirtyFlags = -1;

    public CardFormBinding(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private CardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
                 , (LinearLayout) bindings[0]
                 , (MaskedEditText) bindings[4]
                 , (AppCompatEditText) bindings[12]
                 , (AppCompatEditText) bindings[7]
                 , (AppCompatEditText) bindings[9]
                 , (RelativeLayout) bindings[2]
                 , (RelativeLayout) bindings[11]
                 , (RelativeLayout) bindings[6]
                 , (RelativeLayout) bindings[8]
                 , (AppCompatImageView) bindings[3]
                 , (AppCompatTextView) bindings[5]
                 , (AppCompatTextView) bindings[13]
                 , (AppCompatTextView) bindings[10]
                 , (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, where the library
        // looks it up from the view.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
