/*
 * Binds a layout holding an image view and a version text view to the inherited fields by finding
 * both through an id-to-slot table, then registers itself on the root view. The binding holds no
 * variables and observes nothing, so its dirty flag only records whether a bind is still pending:
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class AppVersionBinding extends ConstraintTextBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is left for the
     * root layout, so tv_app_version lands in slot 2 and is cast to AppCompatTextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView4, 1);
        sViewsWithIds.put(R.id.tv_app_version, 2);
    }

    public AppVersionBinding(@NonNull final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppVersionBinding(final DataBindingComponent bindingComponent,
                              final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.refItems.setTag(null);
        // Registers this binding on the root under the library's dataBinding id, so a later lookup
        // from that view returns this object.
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
