/*
 * Binds a payment detail panel: a RelativeLayout root holding a left LinearLayout, two included
 * layouts and twenty views reached by id, with no variables of its own. Mapping fills 24 slots: 0
 * is the root, 1 the left layout, 2 and 3 the includes, and 4 to 23 the views listed by id. The
 * constructor hands every slot except 0 to the superclass. The dirtyFlags long is guarded by
 * synchronized(this); it gets 0x1 or 0x2 when local field 0 or 1 reports a change, and is set to
 * 0x4 on full invalidation. Invalidation, pending checks, execution and lifecycle are all passed
 * on to statusInclude and then toolbarInclude.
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

public class OptionsPanelBindingImpl extends OptionsPanelBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(24);
        // The view_state include sits directly under slot 0, the root, and fills slot 3.
        includes.setIncludes(0, new String[]{"view_state",}
                , new int[]{3}
                , new int[]{R.layout.view_state});
        // item_payment_steps is nested inside slot 1, the left LinearLayout, and fills slot 2.
        // Slot 1 therefore takes part in mapping even though it has no entry in viewsWithIds.
        includes.setIncludes(1, new String[]{"item_payment_steps"}
                , new int[]{2}
                , new int[]{R.layout.item_payment_steps});
        viewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 4 to 23, and the constructor casts each slot to the view
        // type it expects.
        viewsWithIds.put(R.id.tv_count_down, 4);
        viewsWithIds.put(R.id.item_expired_date, 5);
        viewsWithIds.put(R.id.tv_expired_date, 6);
        viewsWithIds.put(R.id.tv_detail_title, 7);
        viewsWithIds.put(R.id.container_detail, 8);
        viewsWithIds.put(R.id.ic_category_icon, 9);
        viewsWithIds.put(R.id.tv_category_title, 10);
        viewsWithIds.put(R.id.tv_payment_name, 11);
        viewsWithIds.put(R.id.item_payment_account_number, 12);
        viewsWithIds.put(R.id.tv_method_title, 13);
        viewsWithIds.put(R.id.tv_copy, 14);
        viewsWithIds.put(R.id.tv_method_number, 15);
        viewsWithIds.put(R.id.tv_total_title, 16);
        viewsWithIds.put(R.id.tv_detail, 17);
        viewsWithIds.put(R.id.tv_total_amount, 18);
        viewsWithIds.put(R.id.tv_step_title, 19);
        viewsWithIds.put(R.id.container_payment_steps, 20);
        viewsWithIds.put(R.id.tv_caption, 21);
        viewsWithIds.put(R.id.btn_primary, 22);
        viewsWithIds.put(R.id.btn_secondary, 23);
    }
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces this with 0x4.
     */
    public long dirtyFlags = -1;

    public OptionsPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 24 slots are the root, the left layout, 2 includes and 20 views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private OptionsPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppCompatButton) bindings[22],
                (AppCompatButton) bindings[23],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[20],
                (AppCompatImageView) bindings[9],
                (LinearLayout) bindings[5],
                (RelativeLayout) bindings[12],
                (StatusIncludeBinding) bindings[2],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[16],
                (ViewStateBinding) bindings[3]);
        // leftLayout and the root are the only plain views whose tags are cleared here; the other
        // views are mapped through viewsWithIds.
        this.leftLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind so both includes are bound before any change is reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 sits above the two per-include bits, so a full invalidation stays
                // distinct from either include's change.
                dirtyFlags = 0x4L;
        }
            statusInclude.invalidateAll();
            toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then statusInclude, then toolbarInclude,
            // stopping at the first true answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported during their
            // execution sets a new bit after this reset.
            dirtyFlags = 0;
        }
        executeBindingsOn(statusInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and field 1 sets bit 0x2. Any other id returns false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude1((StatusIncludeBinding) object, fieldId);
            case 1 :
                return onChangeStatusInclude((ViewStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude1(StatusIncludeBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Example: from 0, a fieldId 0 change on local
        // field 0 gives 0x1, and a later one on local field 1 gives 0x3.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStatusInclude(ViewStateBinding StatusInclude, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }
}
