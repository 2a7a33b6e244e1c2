/*
 * Binds a layout with four mapped views and no variables, so its only state is a dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears. The constructor maps five slots, root
 * first, and hands the four views to the parent in the order its constructor expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ParticipantBinding extends ItemHeaderBinding {

    /**
     * Slots 1 to 4 hold the mapped views and slot 0 holds the root, giving the five slots passed
     * to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llParticipant, 1);
        VIEW_IDS.put(R.id.avatar, 2);
        VIEW_IDS.put(R.id.name, 3);
        VIEW_IDS.put(R.id.email, 4);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ParticipantBinding(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ParticipantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 2, 4, 1, 3, which follows the parent's parameter
        // list rather than slot order. The 0 means there are no observed fields.
        super(bindingComponent, root, 0
                 , (AppCompatImageView) bindings[2]
                 , (AppCompatTextView) bindings[4]
                 , (LinearLayout) bindings[1]
                 , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view under the dataBinding key.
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
