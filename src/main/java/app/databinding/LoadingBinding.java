/*
 * Binds a loading dialog layout whose root is a CardView holding a linear layout and a message
 * text view, both found by ID. No variables are bound, so the methods only set and clear one dirty
 * flag and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class LoadingBinding extends DialogLoadingIndicatorBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root view from slot 0, kept here because it is not among the views passed to the superclass.
     */
    public final CardView rootCard;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, layout_loading at 1 and tv_message at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[2]);
        CardView cardView = (CardView) bindings[0];
        this.rootCard = cardView;
        cardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Setting a nonzero flag before requestRebind keeps hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 1;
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
