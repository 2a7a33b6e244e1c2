/*
 * Binds a layout made of a root LinearLayout and five child views, with no variables. The
 * constructor locates the views, hands v_1 to v_5 to the superclass and triggers one rebind. The
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class DividerViewsBinding extends ItemChapterShimmerBinding {

    /**
     * Maps each child id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * six slots are requested.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_1, 1);
        viewsWithIds.put(R.id.v_2, 2);
        viewsWithIds.put(R.id.v_3, 3);
        viewsWithIds.put(R.id.v_4, 4);
        viewsWithIds.put(R.id.v_5, 5);
    }

    public DividerViewsBinding(DataBindingComponent bindingComponent, View view) {
        Object objects[] = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds);
        super(bindingComponent, view, 0, (View) objects[1], (View) objects[2], (View) objects[3], (View) objects[4], (View) objects[5]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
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
