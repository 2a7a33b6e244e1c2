/*
 * Binds a rating card. The title, creator text, RatingBar, edit text and send button go up to
 * RatingFormBinding, and only the CardView root is kept here. With no variables or observed
 * fields, dirtyFlags alone tracks a pending pass: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class ReviewCardBinding extends RatingFormBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;
    public final CardView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.container_main, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.customTextView1, 3);
        VIEW_IDS.put(R.id.tv_creator, 4);
        VIEW_IDS.put(R.id.customTextView2, 5);
        VIEW_IDS.put(R.id.rb_rate, 6);
        VIEW_IDS.put(R.id.editText, 7);
        VIEW_IDS.put(R.id.btn_send, 8);
    }

    public ReviewCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 slots: the root at 0 plus the eight ids in VIEW_IDS, 1 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ReviewCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: btn_send (slot 8) comes first
        // and tv_title (slot 2) last. The 0 means no observed fields.
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[8], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatEditText) bindings[7], (RatingBar) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        // Clears the tag that placed the root at slot 0.
        cardView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so hasPendingBindings returns false after this until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }
}
