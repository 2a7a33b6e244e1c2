/*
 * Concrete binding for the checkout layout. INCLUDES and VIEWS_WITH_IDS tell mapBindings which
 * slot of an eleven-entry array each view or included binding fills. The private constructor
 * passes those slots to FragmentCheckoutCreditCardBinding and keeps the two id-less containers for
 * itself. The overrides hold a dirty-flag word and pass invalidation, pending checks, execution
 * and the lifecycle owner on to the six includes. No variables are declared, so a rebind only
 * clears the flags and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class FragmentCheckoutCreditCardBindingImpl extends FragmentCheckoutCreditCardBinding  {

    /**
     * The eleven slots are laid out as follows: 0 is the root, 1 the inner container, 2 to 7 the
     * includes and 8 to 10 the views with ids.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Includes inside slot 0 fill slots 2, 6 and 7, and those inside slot 1 fill slots 3, 4
        // and 5. The name, slot and layout of each include line up by position across the three
        // arrays.
        INCLUDES.setIncludes(0, new String[] { "layout_payment_footer", "layout_text_input_dialog", "view_state" }, new int[] { 2, 6, 7 },
                new int[] { R.layout.layout_payment_footer, R.layout.layout_text_input_dialog, R.layout.view_state });
        INCLUDES.setIncludes(1, new String[] { "layout_credit_card_method", "layout_voucher", "layout_payment_summary" }, new int[] { 3, 4, 5 },
                new int[] { R.layout.layout_credit_card_method, R.layout.layout_voucher, R.layout.layout_payment_summary });
        // The remaining ids map to slots 8 to 10, which the private constructor casts as the
        // scroll view and two plain views.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.nested_scrollview, 8);
        VIEWS_WITH_IDS.put(R.id.separator_bottom, 9);
        VIEWS_WITH_IDS.put(R.id.background_overlay, 10);
    }

    // views
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;

    /**
     * The field initializer sets this to -1 after the superclass constructor returns, and the
     * constructor's invalidateAll then sets it to 0x40.
     */
    public long dirtyFlags = -1;

    public FragmentCheckoutCreditCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentCheckoutCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is one observed local field per include, matching the six cases in onFieldChange.
        // Slots are read in the order 10, 3, 6, 2, 5, 4, 8, 9, 7, and each cast must match what
        // mapBindings stored in that slot.
        super(bindingComponent, root, 6,
                (View) bindings[10],
                (LayoutCreditCardMethodBinding) bindings[3],
                (RowEditableBinding) bindings[6],
                (ButtonListBinding) bindings[2],
                (SummaryBinding) bindings[5],
                (LayoutVoucherBinding) bindings[4],
                (NestedScrollView) bindings[8],
                (View) bindings[9],
                (LoadingErrorShimmerBinding) bindings[7]);
        // Slots 0 and 1 have no entry in VIEWS_WITH_IDS and are not taken by the superclass, so
        // this class holds them directly.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tagging the root with this binding lets the library find it for this view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the bit above the six per-include bits 0x1 through 0x20. For example, a
            // later field-0 change on local field 3 gives 0x40 | 0x8 = 0x48.
            this.dirtyFlags = 0x40L;
        }
        includedBanner.invalidateAll();
        includedHeader.invalidateAll();
        includedAction.invalidateAll();
        includedSummary.invalidateAll();
        includedFooter.invalidateAll();
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns as soon as its own flags are non-zero; otherwise the includes are checked in
            // a fixed order, and the first pending one ends the check.
            if(dirtyFlags != 0) { return true; }
        }
        if(includedBanner.hasPendingBindings()) { return true; }
        if(includedHeader.hasPendingBindings()) { return true; }
        if(includedAction.hasPendingBindings()) { return true; }
        if(includedSummary.hasPendingBindings()) { return true; }
        if(includedFooter.hasPendingBindings()) { return true; }
        if(includedProgress.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each include, so that LiveData in every
        // include is observed against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedBanner.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedAction.setLifecycleOwner(lifecycleOwner);
        includedSummary.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes execute, so a change raised during
            // execution marks the word dirty again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedBanner);
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedAction);
        executeBindingsOn(includedSummary);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedProgress);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which bit is set. Only fieldId 0 counts, as a change of the whole
        // observed object; any other fieldId returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBanner((RowEditableBinding) object, fieldId);
            case 1 :
                return onChangeIncludedHeader((LoadingErrorShimmerBinding) object, fieldId);
            case 2 :
                return onChangeIncludedAction((LayoutCreditCardMethodBinding) object, fieldId);
            case 3 :
                return onChangeIncludedSummary((ButtonListBinding) object, fieldId);
            case 4 :
                return onChangeIncludedFooter((LayoutVoucherBinding) object, fieldId);
            case 5 :
                return onChangeIncludedProgress((SummaryBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows the same pattern with its own bit: this one sets 0x1, and the
     * following ones set 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeIncludedBanner(RowEditableBinding includedBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedHeader(LoadingErrorShimmerBinding includedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedAction(LayoutCreditCardMethodBinding includedAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedSummary(ButtonListBinding includedSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedFooter(LayoutVoucherBinding includedFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedProgress(SummaryBinding includedProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }
}
