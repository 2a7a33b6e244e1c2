/*
 * Binds a filter option card whose root card, constraint container, answer text and multi-answer
 * checkbox are located once by mapBindings and handed to CheckableCardBinding as fields. There are
 * no variables or expressions, so the dirty flag only records that a rebind is due: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

/**
 * Filter option card with four views. The card itself is the root at index 0.
 */
public class ItemFilterSelectMultiBindingImpl extends CheckableCardBinding {

    /**
     * Maps layout ids to slots 1 to 3 of the bindings array; slot 0 is the root, found without an
     * id, so mapBindings is asked for 4 entries.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ItemFilterSelectMultiBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemFilterSelectMultiBindingImpl.viewIds));
    }

    // The views are mapped once and shared by every assignment below
    private ItemFilterSelectMultiBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each argument is cast from its slot: 3 is the checkbox, 1 the constraint container, 0
        // the card and 2 the text. The order must match the superclass constructor, and moving a
        // view to another slot makes these casts fail with a ClassCastException.
        super(
                bindingComponent,
                view,
                0,
                (AppCompatCheckBox) bindings[3],
                (ConstraintLayout) bindings[1],
                (CardView) bindings[0],
                (AppCompatTextView) bindings[2]
        );
        // Marks everything dirty until invalidateAll below replaces it with the single flag 1.
        this.dirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to find the root card.
        super.cardView.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever marks this
        // binding dirty.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        ItemFilterSelectMultiBindingImpl.viewIds.put(R.id.cl_answer, 1);
        ItemFilterSelectMultiBindingImpl.viewIds.put(R.id.tv_answer, 2);
        ItemFilterSelectMultiBindingImpl.viewIds.put(R.id.cb_multianswer, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
