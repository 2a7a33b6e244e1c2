/*
 * Binds an image list row: mapBindings finds the root layout, avatar, title, subtitle, checklist
 * icon and separator, the five children go to ItemImageBinding, and the root stays here. There are
 * no variables or expressions, so the dirty flag only tracks that a rebind is due; invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import mu.sekolah.android.R;

public class ItemImageBindingImpl extends app.databinding.ItemImageBinding {

    /**
     * Slots 1 to 5 by layout id; slot 0 is the root, so mapBindings is asked for 6 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.iv_checklist, 4);
        sViewsWithIds.put(R.id.sparator, 5);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout itemRoot;

    public ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as avatar 1, checklist 4, separator 5, subtitle 3, title 2. The two
        // text views share a type, so swapping their slots still compiles but binds each to the
        // other's field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.itemRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.itemRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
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
