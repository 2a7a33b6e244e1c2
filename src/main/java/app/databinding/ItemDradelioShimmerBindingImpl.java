/*
 * Binding for a shimmer placeholder card that binds no data. It finds eight views, passes them to
 * the parent in its parameter order, and keeps a flag that only records whether a first pass is
 * pending.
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

public class ItemDradelioShimmerBindingImpl extends ItemDradelioShimmerBinding {
    /**
     * Static initializers run in text order, so this map exists before the static block below
     * fills it. Both finish before any constructor calls mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ItemDradelioShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private ItemDradelioShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are reordered for the parent: slot 7 (ll_progress) becomes llProgress through
        // view2, and slot 2 (tv_title) becomes tvTitle through view4. Slot 0, the CardView, is
        // found by tag.
        super(dataBindingComponent, view, 0, (CardView) bindings[0], (View) bindings[1], (View) bindings[7], (LinearLayout) bindings[4], (RatingBar) bindings[5], (View) bindings[3], (AppCompatTextView) bindings[6], (View) bindings[2]);
        // The field has no initializer, so it is 0 until this sets -1 after super returns;
        // invalidateAll then replaces it with 1.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Indexes 1 to 7 are found by id, and the 8 slots requested cover 0 to 7.
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_creator, 3);
        viewIdMap.put(R.id.ll_rating, 4);
        viewIdMap.put(R.id.rb_rating, 5);
        viewIdMap.put(R.id.tv_rate_review, 6);
        viewIdMap.put(R.id.ll_progress, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
