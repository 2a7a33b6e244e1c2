/*
 * Binds an add-on row layout: the constructor maps the inflated view tree into a slot array,
 * passes the image view and the two text views to CaptionBinding, tags the root view with this
 * binding and then invalidates. The row declares no variables and observes no fields, so its dirty
 * flags only record whether a rebind was requested: invalidateAll sets them and asks for a rebind,
 * and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddonItemBinding extends CaptionBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * view, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_addon_avatar, 1);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_addon_title, 2);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_addon_price, 3);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootView;

    public AddonItemBinding(DataBindingComponent bindingComponent, View view) {
        // Size 4 covers the root plus the three id slots; the layout has no included layouts,
        // hence null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private AddonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in slot order 1, 3, 2, so the price view is passed before the title view.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object viewData, int variable) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
