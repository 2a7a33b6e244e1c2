/*
 * Binds a LinearLayout root holding the tv_title_child_parent, tv_ot_add and tv_no_data texts and
 * the rv_ot_list RecyclerView, with no variables. Views are mapped into five slots by id, passed
 * to the superclass by position, and the binding is tagged on the root. dirtyFlags goes to 1 after
 * invalidateAll and back to 0 when executeBindings runs, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class IncludeProfileOtBindingImpl extends IncludeProfileOtBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title_child_parent, 1);
        viewsWithIds.put(R.id.tv_ot_add, 2);
        viewsWithIds.put(R.id.tv_no_data, 3);
        viewsWithIds.put(R.id.rv_ot_list, 4);
    }

    public IncludeProfileOtBindingImpl(DataBindingComponent bindingComponent, View view) {
        Object objects[] = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds);
        // Slot order is reversed against the ids: slot 4 (rv_ot_list) goes first as the list and
        // slot 1 (tv_title_child_parent) goes last, matching the superclass parameter order.
        super(bindingComponent, view, 0, (LinearLayout) objects[0], (RecyclerView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2], (AppCompatTextView) objects[1]);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
