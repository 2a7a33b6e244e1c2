/*
 * Binds a review container layout onto the RowRatingBinding base: it maps the submit button, the
 * root layout, the rating bar and two text views and passes them in the base constructor's order.
 * The layout has no variables, so setVariable rejects every id and executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class LayoutReviewContainerBindingImpl extends RowRatingBinding  {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, found by its tag; these ids take slots 1 to 4, hence
        // the array size 5 below.
        sViewsWithIds.put(R.id.tv_goal, 1);
        sViewsWithIds.put(R.id.tv_review_description, 2);
        sViewsWithIds.put(R.id.rb_rate, 3);
        sViewsWithIds.put(R.id.btn_submit_rating, 4);
    }

    public LayoutReviewContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutReviewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order, not slot order: the button from slot 4 comes
        // first and the root from slot 0 second.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4], (LinearLayout) bindings[0]
        , (AppCompatRatingBar) bindings[3], (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
        this.containerRating.setTag(null);
 
        // Registers this binding on the root view so the data binding library can later find it
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
