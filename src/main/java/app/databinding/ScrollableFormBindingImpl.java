/*
 * Binds a checkout form: a RelativeLayout root holds the view_state and layout_empty_state
 * includes, and an inner LinearLayout holds the layout_list include, beside buttons, price labels
 * and a NestedScrollView that are found by id. The three include bindings, formBinding,
 * footerBinding and infoBinding, are the whole unit of work. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each visit them in that order. onFieldChange maps a change
 * in each include to its own dirty bit, and invalidateAll's bit 8 sits above them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class ScrollableFormBindingImpl extends ScrollableFormBinding {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding footerBinding;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout checkoutLayout;
    public final LinearLayout listLayout;
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll sets 8.
     */
    public long dirtyFlags = -1L;

    static {
        // Eleven slots: root index 0 holds view_state (slot 3) and layout_empty_state (slot 4),
        // and index 1, the LinearLayout, holds layout_list (slot 2).
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"view_state", "layout_empty_state"}, new int[]{3, 4}, new int[]{R.layout.view_state, R.layout.layout_empty_state});
        includes.setIncludes(1, new String[]{"layout_list"}, new int[]{2}, new int[]{R.layout.layout_list});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_checkout, 5);
        viewsWithIds.put(R.id.btn_checkout, 6);
        viewsWithIds.put(R.id.tv_price_label, 7);
        viewsWithIds.put(R.id.tv_price, 8);
        viewsWithIds.put(R.id.nested_scrollview, 9);
        viewsWithIds.put(R.id.btn_add_program, 10);
    }

    public ScrollableFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        Object objects[] = ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds);
        // A local field count of 3 matches the include ids 0–2 that onFieldChange handles.
        super(bindingComponent, view, 3, (AppCompatButton) objects[10], (AppCompatButton) objects[6], (LinearLayout) objects[5], (RecyclerListIncludeBinding) objects[2], (EmptyStateLayoutBinding) objects[4], (NestedScrollView) objects[9], (AppCompatTextView) objects[8], (AppCompatTextView) objects[7], (LoadingErrorShimmerBinding) objects[3]);
        // footerBinding refers to the same object the base class holds as stateBinding, so calls
        // through either name reach the same include.
        this.footerBinding = this.stateBinding;
        this.checkoutLayout = (RelativeLayout) objects[0];
        this.checkoutLayout.setTag(null);
        this.listLayout = (LinearLayout) objects[1];
        this.listLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no expression here depends on them;
            // only the includes are executed.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.formBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.infoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The checks stop at the first include that still has work.
        if (this.formBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sits above the include bits 1, 2 and 4 and stands for a full pass; each include is
            // then invalidated on its own.
            this.dirtyFlags = 8L;
        }
        this.formBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.infoBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Example: a change with fieldId 0 from the RecyclerListIncludeBinding arrives as local field
     * 2 and ORs in 4, while fields 1 and 0 OR in 2 and 1. Any other local id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 2: {
                return this.onChangeInfoBinding((RecyclerListIncludeBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeFooterBinding((EmptyStateLayoutBinding) object, fieldId);
            }
            case 0: {
                return this.onChangeFormBinding((LoadingErrorShimmerBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 is tracked; any other field id returns false and no rebind follows.
     */
    private boolean onChangeInfoBinding(RecyclerListIncludeBinding infoBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeFooterBinding(EmptyStateLayoutBinding footerBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeFormBinding(LoadingErrorShimmerBinding formBinding, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.formBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
