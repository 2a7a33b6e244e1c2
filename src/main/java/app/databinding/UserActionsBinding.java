/*
 * Binds a layout with a LinearLayout root and three text views, whose ids are for chatting with,
 * viewing and blocking a user, mapped from the view tree by id. The layout has no data
 * expressions, so the dirty flags only record that a rebind is pending and executeBindings just
 * clears them; setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class UserActionsBinding extends QiscusDialogMemberInfoBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_chat_user, 1);
        viewsWithIds.put(R.id.tv_view_user, 2);
        viewsWithIds.put(R.id.tv_block_user, 3);
    }
    public final LinearLayout containerLayout;
    public long dirtyFlags = -1;

    public UserActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private UserActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text views in its own parameter order of block, chat, view, so
        // the slots are passed as 3, 1, 2 rather than in id-map order.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Tagging the root with this binding lets the library return it later for the same view.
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
