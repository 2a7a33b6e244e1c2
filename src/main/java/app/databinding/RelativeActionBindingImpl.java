/*
 * Binds a layout made of a LinearLayout root and a RelativeLayout content area that holds two
 * included layouts, layout_product_list as a RecyclerBinding and view_state as a
 * LoadingErrorShimmerBinding, which the class holds as headerItem and footerItem. It has no
 * variables or bound expressions of its own. executeBindings only clears its flags and runs both
 * includes. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the two includes in
 * the same order, and onFieldChange only records which include reported a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class RelativeActionBindingImpl extends RelativeActionBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll sets 4.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final RelativeLayout contentLayout;

    static {
        // Seven slots: the includes hang off index 1, the RelativeLayout, with layout_product_list
        // in slot 2 and view_state in slot 3; slots 4–6 come from the id map.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includes = layouts;
        layouts.setIncludes(1, new String[]{"layout_product_list", "view_state"}, new int[]{2, 3}, new int[]{R.layout.layout_product_list, R.layout.view_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_recommendation, 4);
        sViewsWithIds.put(R.id.tv_recommendation, 5);
        sViewsWithIds.put(R.id.btn_see_all, 6);
    }

    public RelativeActionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private RelativeActionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 matches onFieldChange, where field 0 is the
        // LoadingErrorShimmerBinding and field 1 the RecyclerBinding.
        super(bindingComponent, view, 2, (AppCompatButton) bindings[6], (RelativeLayout) bindings[4], (RecyclerBinding) bindings[2], (AppCompatTextView) bindings[5], (LoadingErrorShimmerBinding) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.contentLayout = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no expression here depends on them.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerItem);
        executeBindingsOn(this.footerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include that reports pending work.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        if (this.footerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 sits above the two include bits, 1 and 2, and stands for a full rebind.
            this.dirtyFlags = 4;
        }
        this.headerItem.invalidateAll();
        this.footerItem.invalidateAll();
        requestRebind();
    }

    /**
     * Example: a change with fieldId 0 from the product list include arrives as local field 1, ORs
     * in bit 2 and returns true so the library schedules a rebind. The view_state include sets bit
     * 1 instead, and any nonzero fieldId returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 1 is the RecyclerBinding and 0 is the LoadingErrorShimmerBinding; other ids
        // report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            RecyclerBinding productList = (RecyclerBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        LoadingErrorShimmerBinding viewState = (LoadingErrorShimmerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerItem.setLifecycleOwner(lifecycleOwner);
        this.footerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
