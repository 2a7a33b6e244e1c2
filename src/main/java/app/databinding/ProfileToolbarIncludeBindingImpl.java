/*
 * Gives the toolbar profile layout its typed views. mapBindings fills six slots from
 * sViewsWithIds, and the private constructor passes slots 1 to 5 to the superclass and keeps slot
 * 0 as mboundView0. It then tags the root and calls invalidateAll, which sets mDirtyFlags and
 * requests a rebind. executeBindings only clears the flags, because no expressions exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import mu.sekolah.android.R;

/**
 * Binding of layout_toolbar_profile: under the root LinearLayout (slot 0), the app bar app_bar (1)
 * with the back button btn_back_toolbar (2), the toolbar (4) and its title tv_toolbar_title (5),
 * and the no-connection panel container_no_connection (3). It binds no values.
 */
public class ProfileToolbarIncludeBindingImpl extends ProfileToolbarIncludeBinding {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.btn_back_toolbar, 2);
        sViewsWithIds.put(R.id.container_no_connection, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
    }

    public ProfileToolbarIncludeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, because the highest id slot is 5 and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileToolbarIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatButton) bindings[2], (ConstraintLayout) bindings[3], (Toolbar) bindings[4], (AppCompatTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the data binding library look this binding up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, and once the flags are zero hasPendingBindings returns
            // false.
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
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observables are registered, so false is always
        // returned.
        return false;
    }
}
