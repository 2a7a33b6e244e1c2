/*
 * Binds a review list row. mapBindings returns six slots: the LinearLayout root at 0, kept as
 * rootLayout, and the rating_bar, iv_avatar, tv_username, tv_datetime and tv_message views at 1–5
 * as listed in viewIdMap. The constructor reorders these slots to match the superclass parameter
 * order. There are no variables or observed fields, so the binding only tracks one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ReviewItemBinding extends ItemReviewProgramBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Each id gets its own slot from 1 to 5. Slot 0 stays reserved for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rating_bar, 1);
        viewIdMap.put(R.id.iv_avatar, 2);
        viewIdMap.put(R.id.tv_username, 3);
        viewIdMap.put(R.id.tv_datetime, 4);
        viewIdMap.put(R.id.tv_message, 5);
    }

    // views
    public final LinearLayout rootLayout;

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is avatar (2), rating bar (1), date-time (4), message (5), user
        // name (3). Swapping 2 and 1 would fail the casts with ClassCastException. Swapping two
        // text slots would bind the wrong views without any error.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RatingBar) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirtyFlags initializer runs after super(...) returns, so this call replaces its -1
        // with 1 and schedules the first rebind.
        invalidateAll();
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No child binding or observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }
}
