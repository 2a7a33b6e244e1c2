/*
 * Maps an inflated add-on item layout onto the view fields of CheckableItemBinding. The layout
 * binds no variables, so beyond that this class only keeps the rebind bookkeeping. The public
 * constructor collects the views into an array once, and the private one casts each slot into the
 * superclass. After that, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class AddonProgramItemBinding extends CheckableItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids start at 1, and the count of 8 passed below must stay one more than the highest slot, 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.cb_addon_program, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_addon_avatar, 4);
        sViewsWithIds.put(R.id.tv_addon_title, 5);
        sViewsWithIds.put(R.id.tv_addon_price, 6);
        sViewsWithIds.put(R.id.disable_background, 7);
    }
    public final RelativeLayout mboundView0;

    public AddonProgramItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the superclass
    private AddonProgramItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the superclass there are no observed fields. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (RelativeLayout) bindings[1]
                , (View) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root view lets the binding be looked up from that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag and stands for a full rebind; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }
}
