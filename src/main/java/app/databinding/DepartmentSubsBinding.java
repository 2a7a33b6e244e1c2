/*
 * Binds a list-row layout with two text views and keeps its LinearLayout root as rootLayout.
 * mapBindings returns three slots: 0 for the root, 1 for the department text and 2 for the address
 * text. The constructor passes slots 2 and 1 to the superclass in that order. A rebind sets
 * nothing on the views and only tracks one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class DepartmentSubsBinding extends ItemLembagaListBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_departmentsubs, 1);
        viewIdMap.put(R.id.tv_address, 2);
    }

    // views
    public final LinearLayout rootLayout;

    public DepartmentSubsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: the root plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DepartmentSubsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the address view first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Because the dirtyFlags initializer runs after super(...) returns, this call replaces the
        // initial -1 with 1 and schedules the first rebind.
        invalidateAll();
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
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which clears the flag back to 0 so
        // hasPendingBindings turns false.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares no bound variables.
        return false;
    }
}
