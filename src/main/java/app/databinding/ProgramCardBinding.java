/*
 * Binds a program card whose root is a CardView, with seven children looked up by id. mapBindings
 * fills an 8-slot array, and the constructor casts each slot to the type the superclass expects,
 * registers the binding on the root view and calls invalidateAll. The remaining methods only track
 * the dirty flag, because no variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ProgramCardBinding extends ProgramCardShimmerIncludeBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // The slots run from 1 to 7 in the order listed; slot 0 is the CardView root, so the array
        // size is 8.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_creator, 3);
        viewsWithIds.put(R.id.ll_rating, 4);
        viewsWithIds.put(R.id.rb_rating, 5);
        viewsWithIds.put(R.id.tv_rate_review, 6);
        viewsWithIds.put(R.id.ll_pricing, 7);
    }

    public ProgramCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ProgramCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots are passed as plain View, so the superclass sees iv_icon, ll_pricing,
        // tv_creator and tv_title only as View. Argument order also differs from slot order; for
        // example, slot 7 (ll_pricing) is the third argument.
        super(bindingComponent, root, 0
                , (CardView) bindings[0], (View) bindings[1], (View) bindings[7], (LinearLayout) bindings[4], (RatingBar) bindings[5], (View) bindings[3], (AppCompatTextView) bindings[6], (View) bindings[2]
        );
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction onward, because invalidateAll leaves 0x1 set, until
        // executeBindings zeroes the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
