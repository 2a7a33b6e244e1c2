/*
 * Binds a header item with a type label and a checklist icon in a RelativeLayout root. Having no
 * variables, it only tracks whether a rebind is pending through dirtyFlags, which invalidateAll
 * sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class TypeChecklistBinding extends HeaderItemBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_type, 1);
        viewIds.put(R.id.iv_checklist, 2);
    }

    public long dirtyFlags = -1L;

    public TypeChecklistBinding(DataBindingComponent component, View root) {
        // Three slots: the root at 0, tv_type at 1 and iv_checklist at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIds));
    }

    private TypeChecklistBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the icon first (slot 2), then the root (0), then the label (1), so
        // argument order differs from the slot numbers.
        super(component, root, 0, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1]);
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
