/*
 * Binds a layout whose root holds a state include and a container, and the container holds four
 * section includes plus an action button. The constructor maps the views, creates a click callback
 * and marks everything dirty. setListener stores a listener and schedules a rebind, and
 * executeBindings then forwards that listener to two includes and attaches the callback to the
 * button. The dirty bits are shared state guarded by synchronizing on this binding. Each include
 * is invalidated, executed and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;
import mu.sekolah.android.ui.payment.PaymentType;
import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment;

import app.ui.click.ClickListener;
import app.pin.Dialogs;
import payment.status.detail.DismissDialogListener;

public class HistoryDetailBinding extends V3FragmentHistoryDetailBinding implements ClickListener.ClickHandler {

    /**
     * Slot 0 includes view_state at slot 7, and slot 1 includes four section layouts at slots 3 to
     * 6. mapBindings uses this table to place each include's binding into the array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no slot in this layout is filled by view id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor. executeBindings attaches it to the action button only when
     * bit 64 is set.
     */
    public final View.OnClickListener mCallback;
    /**
     * Bits 1, 2, 4, 8 and 16 come from onFieldChange for local fields 0 to 4, bit 32 from
     * setListener and bit 64 from invalidateAll. Outside the constructor, every write happens
     * inside synchronized (this).
     */
    public long mDirtyFlags;
    public final AppCompatButton mActionButton;
    public final RelativeLayout mRoot;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{7}, new int[]{R.layout.view_state});
        sIncludes.setIncludes(1, new String[]{"section_billing_information", "section_complete_payment", "section_payment_method", "section_purchase_list"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.section_billing_information, R.layout.section_complete_payment, R.layout.section_payment_method, R.layout.section_purchase_list});
        sViewsWithIds = null;
    }

    public HistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the container, 2 the action button, and 3 to 7 the
        // included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids that onFieldChange handles (0 to 4). The includes
        // are passed in slot order 3 to 7, so each cast must match the layout at that slot.
        super(bindingComponent, root, 5, (LinearLayout) bindings[1], (BillingInformationIncludeBinding) bindings[3], (CompletePaymentIncludeBinding) bindings[4], (PaymentMethodIncludeBinding) bindings[5], (PurchaseListIncludeBinding) bindings[6], (ViewStateBinding) bindings[7]);
        // Overwritten at the end of this constructor, where invalidateAll sets the flags to
        // exactly 64.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mActionButton = (AppCompatButton) bindings[2];
        this.mActionButton.setTag(null);
        // Each mapped view has its tag cleared, and the root instead stores this binding under the
        // dataBinding id, which is how the binding is found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll, so it already exists when the first executeBindings
        // attaches it to the button.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The int argument is not read. Nothing happens without a listener, or when fromValue() maps
     * the status label to null. Nothing happens either for any status other than
     * SUCCESS, so reordering the PaymentType.Status constants changes which status opens the
     * dialog.
     */
    @Override
    public final void onClick(int localFieldId, View view) {
        // Read once into a local. Before setListener is called the click does nothing.
        Object listener2 = this.listener;
        boolean localFieldId_ = listener2 != null;
        if (localFieldId_) {
            HistoryDetailFragment.StateListener listener_;
            listener_ = (HistoryDetailFragment.StateListener) listener2;
            // The fragment's statusLabel is mapped through the companion's fromStatus, and the
            // result is checked for null before use.
            PaymentType.Status paymentDataType = PaymentType.Status.Companion.fromStatus(listener_.getFragment().statusLabel);
            if (paymentDataType != null && paymentDataType.ordinal() == PaymentType.Status.SUCCESS.ordinal()) {
                // Passes the fragment's context, four strings resolved through the fragment, an
                // icon resource and a new DismissDialogListener, then shows the returned dialog.
                Dialogs.showConfirmDialog(
                        listener_.getFragment().requireContext(),
                        listener_.getFragment().getString(R.string.program_purchased),
                        listener_.getFragment().getString(R.string.program_purchased_desc),
                        listener_.getFragment().getString(R.string.back),
                        listener_.getFragment().getString(R.string.empty_string),
                        R.drawable.ic_state_program_purchased,
                        new DismissDialogListener()).show();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        HistoryDetailFragment.StateListener rolllistener = null;
        // The flags are copied and cleared under the lock, so bits set while the bindings run stay
        // set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the lock is released. setListener writes this field before it sets bit 32.
        rolllistener = this.listener;

        // 96 is 32 | 64, so the listener goes to the first two includes after setListener or
        // invalidateAll. Example: after only setListener the flags are 32, 96 & 32 = 32 forwards
        // the listener, and 64 & 32 = 0 leaves the button's click listener alone.
        if ((96 & dirtyFlags) != 0) {
            this.firstBinding.setListener(rolllistener);
            this.secondBinding.setListener(rolllistener);
        }
        if ((dirtyFlags & 64) != 0) {
            this.mActionButton.setOnClickListener(mCallback);
        }
        // Each include's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(this.firstBinding);
        executeBindingsOn(this.secondBinding);
        executeBindingsOn(this.thirdBinding);
        executeBindingsOn(this.fourthBinding);
        executeBindingsOn(this.fifthBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any bit is set here. Otherwise it asks each include in turn and stops at
        // the first one with pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstBinding.hasPendingBindings()) {
            return true;
        } else if (this.secondBinding.hasPendingBindings()) {
            return true;
        } else if (this.thirdBinding.hasPendingBindings()) {
            return true;
        } else if (this.fourthBinding.hasPendingBindings()) {
            return true;
        } else if (this.fifthBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by 64. Because 64 also
            // satisfies the listener branch in executeBindings, nothing is skipped.
            this.mDirtyFlags = 64L;
        }
        this.firstBinding.invalidateAll();
        this.secondBinding.invalidateAll();
        this.thirdBinding.invalidateAll();
        this.fourthBinding.invalidateAll();
        this.fifthBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        Object _object;
        boolean _fieldId;

        // The casts map local ids to includes: 0 payment method, 1 view state, 2 complete payment,
        // 3 billing information, 4 purchase list. Only fieldId 0 sets a bit and returns true, and
        // any other fieldId or an unknown local id returns false.
        switch (localFieldId) {
            case 0: //Third Binding
                _object = (PaymentMethodIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 1L);
                        _localFieldId = true;
                    }
                }

                return _localFieldId;
            case 1: //Fifth Binding
                _object = (ViewStateBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 2L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
            case 2: //Second Binding
                _object = (CompletePaymentIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 4L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
            case 3: //First Binding
                _object = (BillingInformationIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 8L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
            case 4: //Fourth Binding
                _object = (PurchaseListIncludeBinding) object;
                _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 16L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent is updated first and then each include, so the whole tree shares one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstBinding.setLifecycleOwner(lifecycleOwner);
        this.secondBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdBinding.setLifecycleOwner(lifecycleOwner);
        this.fourthBinding.setLifecycleOwner(lifecycleOwner);
        this.fifthBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(HistoryDetailFragment.StateListener paymentType) {
        // Stored first, then bit 32 marks it for forwarding. notifyPropertyChanged(7) alerts
        // callbacks for that property id, and requestRebind schedules executeBindings.
        this.listener = paymentType;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id and stores nothing, so the listener can only be set through
        // setListener.
        return false;
    }
}
