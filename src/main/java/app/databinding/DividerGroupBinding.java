/*
 * Binds a LinearLayout root and four plain divider views, found through an id-to-slot table, and
 * exposes the root as rootLayout. With no variables or observed fields, the binding's only state
 * is a dirty flag that marks a bind as pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class DividerGroupBinding extends ItemCompetenciesShimmerBinding {

    /**
     * Ids v_11 to v_14 go to slots 1 to 4 of a five-slot array. Slot 0 holds the root, which the
     * constructor casts to LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_11, 1);
        sViewsWithIds.put(R.id.v_12, 2);
        sViewsWithIds.put(R.id.v_13, 3);
        sViewsWithIds.put(R.id.v_14, 4);
    }
    public DividerGroupBinding(@NonNull final DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DividerGroupBinding(final DataBindingComponent bindingComponent,
                                final View root, final Object[] bindings) {
        // The four views are passed to the superclass in slot order 1, 2, 3, 4, so swapping
        // entries in sViewsWithIds would swap which divider each inherited field holds.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Setting 0x1 instead of clearing the flag keeps hasPendingBindings true until the rebind
        // it requests has run.
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                     final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
