/*
 * Binds a small search-field layout of five views, the root plus four found by id, and keeps only
 * a dirty flag. It has no variables and observes no fields, so a rebind only clears that flag. The
 * constructor maps the views once, moves the binding tag onto the root and calls invalidateAll to
 * schedule the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

/**
 * Binding of layout_search: the root RelativeLayout (slot 0, id container_search) holding the search
 * field et_search (1), the clear icon iv_clear (2), the search icon iv_search (3) and the line
 * view_line (4). It binds no values.
 */
public class SearchFieldIncludeBindingImpl extends SearchFieldIncludeBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 4; the root fills slot 0 without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    public SearchFieldIncludeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count and null means no included layouts; the mapped array goes to the
        // private constructor because nothing may run before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchFieldIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[4]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no values are bound; hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit: it starts at -1, becomes 1 here and returns to 0 in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
