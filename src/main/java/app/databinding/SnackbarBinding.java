/*
 * Binds a snackbar layout made of a root RelativeLayout holding a container, an image, a message
 * text and a delete button. The constructor maps five slots, passes slots 1 to 4 to the parent
 * type, keeps slot 0 as layoutRoot, tags the root with this binding and invalidates. With no
 * variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class SnackbarBinding extends ButtonCardBinding {

    /**
     * Ids for the four inner views in slots 1 to 4; slot 0, the root, is not id-mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0, stored by this class rather than passed to the parent type.
     */
    public final RelativeLayout layoutRoot;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.iv_snackbar, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
    }

    public SnackbarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super(...)
    private SnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (RelativeLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        this.layoutRoot = ((RelativeLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        // With the binding stored under the dataBinding key, a lookup on the root view returns
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as due until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }
}
