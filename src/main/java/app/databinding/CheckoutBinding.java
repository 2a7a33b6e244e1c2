/*
 * Binds a checkout layout that has no data expressions: the constructor maps the layout's views
 * into a five-slot array, hands the checkout button, the price container and two price text views
 * to the superclass, then tags the root with this binding. The dirty flags only record that a
 * rebind is pending; executeBindings just clears them, and no variable or observed field is
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class CheckoutBinding extends ButtonListBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root view, so these ids
     * fill slots 1 to 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_checkout, 1);
        viewsWithIds.put(R.id.container_price, 2);
        viewsWithIds.put(R.id.tv_price_label, 3);
        viewsWithIds.put(R.id.tv_price, 4);
    }
    public long dirtyFlags = -1;

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[1],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.linearLayout49.setTag(null);
        // Storing the binding on the root under the dataBinding key lets the library find this
        // binding again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
