/*
 * Finds the account profile views and hands them to the base class. The layout has no variables,
 * so the binding only keeps dirty-flag bookkeeping: invalidateAll sets a single bit and
 * executeBindings clears it without touching any view.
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

public class LayoutAccountProfileBindingImpl extends LayoutAccountProfileBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag; these ids fill slots 1 to 4, which is why
        // mapBindings is asked for 5 entries.
        viewsWithIds.put(R.id.iv_profile, 1);
        viewsWithIds.put(R.id.tv_edit, 2);
        viewsWithIds.put(R.id.tv_username, 3);
        viewsWithIds.put(R.id.tv_user_role, 4);
    }
    public long dirtyFlags = -1;

    public LayoutAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LayoutAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: tv_user_role
        // from slot 4 goes to tvDesc before tv_username from slot 3 goes to tvTitle, so the base
        // aliases tvUserRole and tvUsername land on the right views.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
