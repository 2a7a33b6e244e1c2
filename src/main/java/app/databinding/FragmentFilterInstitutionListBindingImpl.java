/*
 * Connects the institution filter list layout, which has no includes and no variables, to the data
 * binding runtime. mapBindings fills five slots using only the id table, the constructor passes
 * them to the base class, and the remaining methods just keep and clear a dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class FragmentFilterInstitutionListBindingImpl extends FragmentFilterInstitutionListBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slots 1 to 4 are found by id; slot 0 is the root, which the constructor passes as
        // emptyLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_close_filter, 1);
        viewIds.put(R.id.customTextView, 2);
        viewIds.put(R.id.rv_filter, 3);
        viewIds.put(R.id.btn_show_institution, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentFilterInstitutionListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private FragmentFilterInstitutionListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(component, root, 0, (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[4], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[2], (RecyclerView) bindings[3]);
        emptyLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only clears the flags.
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
            // The value 1 only means dirty; hasPendingBindings reports true until executeBindings
            // clears it.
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
