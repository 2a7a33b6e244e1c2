/*
 * Binds a rating-summary layout with a total-rating row and five per-star rows, each row having a
 * label, a count and a progress bar. There are no variables, so binding only clears a dirty flag.
 * mapBindings fills 21 slots: the RelativeLayout root at 0 and the twenty id-listed views at 1 to
 * 20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class RatingSummaryBinding extends IncludeRatingEachStarBinding {

    public static final SparseIntArray viewIds;
    public final RelativeLayout ratingContainer;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container_total_rating, 1);
        viewIds.put(R.id.tv_rate, 2);
        viewIds.put(R.id.rb_rate, 3);
        viewIds.put(R.id.tv_participants, 4);
        // The star rows run from 5 down to 1 in slot order, three slots each. For star n the label
        // is slot 21 − 3n, the count 22 − 3n and the bar 23 − 3n, so star 5 uses 6, 7, 8 and star
        // 1 uses 18, 19, 20.
        viewIds.put(R.id.container_rating_type, 5);
        viewIds.put(R.id.tv_rating_type_5, 6);
        viewIds.put(R.id.tv_rating_type_total_5, 7);
        viewIds.put(R.id.progress_bar_5, 8);
        viewIds.put(R.id.tv_rating_type_4, 9);
        viewIds.put(R.id.tv_rating_type_total_4, 10);
        viewIds.put(R.id.progress_bar_4, 11);
        viewIds.put(R.id.tv_rating_type_3, 12);
        viewIds.put(R.id.tv_rating_type_total_3, 13);
        viewIds.put(R.id.progress_bar_3, 14);
        viewIds.put(R.id.tv_rating_type_2, 15);
        viewIds.put(R.id.tv_rating_type_total_2, 16);
        viewIds.put(R.id.progress_bar_2, 17);
        viewIds.put(R.id.tv_rating_type_1, 18);
        viewIds.put(R.id.tv_rating_type_total_1, 19);
        viewIds.put(R.id.progress_bar_1, 20);
    }

    public long dirtyFlags = -1L;

    public RatingSummaryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, viewIds));
    }

    private RatingSummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass wants groups, not rows: the two containers (5, 1), the bars for stars 1
        // to 5 (20, 17, 14, 11, 8), then the rating bar, participants and rate text (3, 4, 2),
        // then labels and counts, each for stars 1 to 5. Check every index against the formula
        // above when editing a row.
        super(component, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[1], (ProgressBar) bindings[20], (ProgressBar) bindings[17], (ProgressBar) bindings[14], (ProgressBar) bindings[11], (ProgressBar) bindings[8], (RatingBar) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[7]);
        ratingContainer = (RelativeLayout) bindings[0];
        ratingContainer.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
