/*
 * Binds a date-picker card layout to view fields. The static map puts the icon and date-field ids
 * in slots 1 and 2. mapBindings fills a three-slot array with the root card in slot 0, and the
 * private constructor hands all three views to the superclass. There are no variables or observed
 * fields, so a rebind only clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.R;

public class DatePickerBinding extends InputCardBinding {

    /**
     * Maps layout view ids to indices in the bindings array. Index 0 holds the root view, so the
     * entries start at 1.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.et_date, 2);
    }

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root plus the two ids in viewIdMap. It must grow if an entry is
        // added to the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextInputEditText) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.cardView.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so the binding can
        // be found again from the view.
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
            // Only bit 0 is used. Any nonzero value makes hasPendingBindings report true until
            // executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
}
