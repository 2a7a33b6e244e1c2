/*
 * Binds a screen whose root and one inner container hold six included layouts, plus a scroll view
 * and two plain views. The constructor maps eleven slots, passes the includes and views to the
 * parent, clears the container tags, and calls invalidateAll once every include field exists. The
 * class keeps one dirty bit per include and one for a full invalidation. onFieldChange sets an
 * include's bit, hasPendingBindings also asks each include, and executeBindings clears the bits
 * and runs each include's pending pass. invalidateAll and setLifecycleOwner are forwarded to all
 * six includes.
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

public class PaymentBinding extends ContentScrollBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // The root at slot 0 contains the includes for slots 2, 6 and 7, and the container at slot
        // 1 those for slots 3, 4 and 5. With the three plain views at 8 to 10, the array needs 11
        // slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"layout_payment_footer", "layout_text_input_dialog", "view_state"}, new int[]{2,6,7},
                new int[]{R.layout.layout_payment_footer, R.layout.layout_text_input_dialog, R.layout.view_state});
        INCLUDES.setIncludes(1, new String[]{"layout_list", "layout_voucher", "layout_payment_summary"}, new int[]{3,4,5},
                new int[]{R.layout.layout_list, R.layout.layout_voucher, R.layout.layout_payment_summary});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nested_scrollview, 8);
        VIEW_IDS.put(R.id.separator_bottom, 9);
        VIEW_IDS.put(R.id.background_overlay, 10);
    }

    public final RelativeLayout rootLayout;

    public final LinearLayout voucherLayout;

    /**
     * Bits 0x1 to 0x20 belong to local field ids 0 to 5, one bit per id as 1 << id, and 0x40 marks
     * a full invalidation. The constructor's invalidateAll sets 0x40 in place of the initial -1.
     */
    public long dirtyFlags = -1;

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per include, matching the six cases in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (View) bindings[10]
                , (RowEditableBinding) bindings[6]
                , (RecyclerListIncludeBinding) bindings[3]
                , (ButtonListBinding) bindings[2]
                , (SummaryBinding) bindings[5]
                , (LayoutVoucherBinding) bindings[4]
                , (NestedScrollView) bindings[8]
                , (View) bindings[9]
                , (ViewStateBinding) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voucherLayout = (LinearLayout) bindings[1];
        this.voucherLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after the super call, since invalidateAll dereferences all six include fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears its own flags before forwarding, since no expressions here read them. Each
        // executeBindingsOn call then runs that include's pending bindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(rowInclude);
        executeBindingsOn(layoutInclude);
        executeBindingsOn(buttonBarInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(viewStateInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first pending source: own flags first, then each include in turn. It
        // returns false only when all of them are clean.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rowInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonBarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (viewStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so the full-invalidation bit replaces any include bits. Each
            // include is then invalidated and a rebind of this binding is requested.
            dirtyFlags = 0x40L;
        }
        rowInclude.invalidateAll();
        layoutInclude.invalidateAll();
        buttonBarInclude.invalidateAll();
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        viewStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change with fieldId 0 from local id 4 lands in onChangeHeaderInclude and
        // sets 0x10. Any id outside 0 to 5 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowInclude((RowEditableBinding) object, fieldId);
            case 1 :
                return onChangeViewStateInclude((LoadingErrorShimmerBinding) object, fieldId);
            case 2 :
                return onChangeButtonBarInclude((ButtonListBinding) object, fieldId);
            case 3 :
                // footerInclude is cast to LayoutVoucherBinding and headerInclude to
                // SummaryBinding. These must stay in step with the super call, which passes slot 4
                // as LayoutVoucherBinding and slot 5 as SummaryBinding.
                return onChangeFooterInclude((LayoutVoucherBinding) object, fieldId);
            case 4 :
                return onChangeHeaderInclude((SummaryBinding) object, fieldId);
            case 5 :
                return onChangeLayoutInclude((RecyclerListIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0. Other field ids return false and leave dirtyFlags
     * unchanged, so no change is reported for them.
     */
    private boolean onChangeRowInclude(RowEditableBinding RowInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInclude(RecyclerListIncludeBinding LayoutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBarInclude(ButtonListBinding ButtonBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterInclude(LayoutVoucherBinding FooterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(SummaryBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateInclude(LoadingErrorShimmerBinding ViewStateInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent receives the owner first, then each of the six includes gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        rowInclude.setLifecycleOwner(lifecycleOwner);
        layoutInclude.setLifecycleOwner(lifecycleOwner);
        buttonBarInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        viewStateInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }
}
