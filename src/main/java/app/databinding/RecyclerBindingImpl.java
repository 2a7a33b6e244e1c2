/*
 * Binds a layout that is a single RecyclerView with no bound values: mapBindings returns one slot,
 * the root, which becomes recyclerView. The dirty flag only records whether invalidateAll has run
 * since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingImpl extends RecyclerBinding {

    public long dirtyFlags = -1;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id map, slot 0 of the one-slot array is the root itself, so the
        // root must be a RecyclerView or the cast fails.
        super(bindingComponent, root, 0
                 , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag that hasPendingBindings
            // reports.
            dirtyFlags = 0;
        }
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
            dirtyFlags = 0x1L;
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
