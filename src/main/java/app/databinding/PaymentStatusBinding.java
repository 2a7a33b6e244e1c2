/*
 * Binds a HistoryItemViewModel's three LiveData strings (amount, date, fullId) to three text views
 * of a card layout. dirtyFlags records which of them are stale. setProduct and the LiveData change
 * callbacks set bits under the object's lock and ask for a rebind. executeBindings later takes and
 * clears the bits, rereads only the affected values, re-registers observers in slots 0 to 2 and
 * writes the text. The constructor maps the inflated views once, then invalidates everything so
 * the first pass binds all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.history.adapter.HistoryItemViewModel;

import mu.sekolah.android.R;

public class PaymentStatusBinding extends CardItemBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; these views land in slots
     * 4 to 7, and the other views read by the constructor fill slots 0 to 3.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.appCompatImageView5, 4);
        viewIdIndex.put(R.id.tv_payment_deadline, 5);
        viewIdIndex.put(R.id.tv_status, 6);
        viewIdIndex.put(R.id.iv_status, 7);
    }

    // views
    public final AppCompatTextView tvPrimary;

    public final AppCompatTextView tvSecondary, tvTertiary;

    // bit 0: product.amount, bit 1: product.date, bit 2: product.fullId, bit 3: product, bit 4: rebind all
    public long dirtyFlags = -1;

    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The array is sized 8 to cover the highest slot used, 7; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching the three updateLiveDataRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 3,
                (AppCompatImageView) bindings[4],
                (CardView) bindings[0],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]

        );
        // Clears the tags mapBindings used to find each view once that view has been read.
        this.card.setTag(null);

        this.tvPrimary = (AppCompatTextView) bindings[1];
        this.tvPrimary.setTag(null);
        this.tvSecondary = (AppCompatTextView) bindings[2];
        this.tvSecondary.setTag(null);
        this.tvTertiary = (AppCompatTextView) bindings[3];
        this.tvTertiary.setTag(null);

        // Stores this binding on the root so a later lookup of that view returns this instance
        // instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed, including the initial -1 before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since bit 4 alone already matches all three masks in
            // executeBindings (0x19, 0x1a, 0x1c).
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setProduct(HistoryItemViewModel Product) {
        product = Product;
        synchronized (this) {
            // Bit 3 appears in all three masks, so a new product rereads amount, date and fullId
            // together.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is amount, 1 is date and
        // 2 is fullId; any other slot reports no change.
        switch (localFieldId) {
        case 0: {
            return onChangeProductAmount((MutableLiveData) object, fieldId);
        }
        case 1: {
            return onChangeProductDate((MutableLiveData) object, fieldId);
        }
        case 2: {
            return onChangeProductFullId((MutableLiveData) object, fieldId);
        }
        }
        return false;
    }

    private boolean onChangeProductAmount(MutableLiveData Object, int fieldId) {
        // Only fieldId 0 counts as a change of the value; returning true tells the base class to
        // schedule a rebind, while false leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductDate(MutableLiveData Object, int fieldId) {
        // Same rule, setting bit 1, so a date change redoes only the date text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductFullId(MutableLiveData Object, int fieldId) {
        // Same rule, setting bit 2, for fullId.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ProductAmount = null;
        java.lang.String ProductDate = null;
        HistoryItemViewModel Product = this.product;
        java.lang.String productFullId = null;
        LiveData productAmount = null;
        LiveData productDate = null;
        LiveData productFullId1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0, 3 and 4. Example: after setProduct the flags are 0x8, and 0x8 & 0x19
            // = 0x8, so amount is reread. After only a date change the flags are 0x2, and 0x2 &
            // 0x19 = 0, so this branch is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Product != null) {
                    // read product.amount
                    productAmount = Product.getAmount();
                }
                // Runs even when Product is null, so the slot is cleared and the previous
                // product's LiveData stops being observed.
                updateLiveDataRegistration(0, productAmount);

                if (productAmount != null) {
                    // read product.amount.d()
                    ProductAmount = (String) productAmount.getValue();
                }
            }
            // 0x1a is bits 1, 3 and 4, the date counterpart of the amount check.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Product != null) {
                    // read product.date
                    productDate = Product.getDate();
                }
                updateLiveDataRegistration(1, productDate);

                if (productDate != null) {
                    // read product.date.d()
                    ProductDate = (String) productDate.getValue();
                }
            }
            // 0x1c is bits 2, 3 and 4, for fullId.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Product != null) {
                    // read product.fullId
                    productFullId1 = Product.getFullId();
                }
                updateLiveDataRegistration(2, productFullId1);

                if (productFullId1 != null) {
                    // read product.fullId.d()
                    productFullId = (String) productFullId1.getValue();
                }
            }
        }
        // Each view is written under the same mask that refreshed its value, so a view is never
        // set from a local left null only because its branch was skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvPrimary shows the date, tvSecondary the fullId and tvTertiary the amount; null
            // text is passed when the product or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimary, ProductDate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, productFullId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTertiary, ProductAmount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the product can only be supplied through setProduct.
        return false;
    }
}
