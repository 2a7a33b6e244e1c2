/*
 * Binds a layout with a ConstraintLayout root and two RecyclerViews found by ID. It declares no
 * variables or observed fields, so its binding work is limited to setting and clearing a single
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class DescriptionListBinding extends FragmentQuizAnswerAssesmentBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.rv_keterangan, 2);
    }

    public DescriptionListBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots cover the root at 0 and the two mapped IDs at 1 and 2; no layouts are
        // included, hence null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private DescriptionListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        // rootLayout is the superclass field filled from slot 0. Its binding tag is cleared and
        // the view is tagged with this binding before the first invalidateAll.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction until the first executeBindings, since invalidateAll sets 1
            // and only executeBindings clears it.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
