/*
 * Binds a title layout whose LinearLayout root is held here and whose tv_title view is passed to
 * TextBinding. mapBindings fills two slots: the root at 0 by its binding tag and tv_title at 1
 * through the id map. With no variables, invalidateAll only marks bit 1 and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class TextBindingImpl extends TextBinding {

    public static final SparseIntArray viewIds;
    public final LinearLayout titleContainer;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
    }

    public long dirtyFlags = -1L;

    public TextBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private TextBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Only the text view goes to the superclass; the root is kept in titleContainer below.
        super(component, root, 0, (AppCompatTextView) bindings[1]);
        titleContainer = (LinearLayout) bindings[0];
        titleContainer.setTag(null);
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
        // No variables are declared, so every id is rejected.
        return false;
    }
}
