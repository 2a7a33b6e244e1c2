/*
 * Binds a list screen with a pull-to-refresh container and an included view_state layout, with no
 * variables. Its five views map to array slots: the root LinearLayout at 0, the include at 1, and
 * container_main, sr_search and recycler_view at 2, 3 and 4. Flag bit 1 marks a change in the
 * include and bit 2 a full invalidation; executeBindings clears both and flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class FragmentListEventBindingImpl extends ListRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.container_main, 2);
        viewIndices.put(R.id.sr_search, 3);
        viewIndices.put(R.id.recycler_view, 4);
    }

    public FragmentListEventBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewIndices));
    }

    private FragmentListEventBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // Slots are reordered to fit the superclass signature as 2, 4, 3 and then 1; the leading 1
        // is the single observed field.
        super(component, view, 1, (LinearLayout) binds[2], (RecyclerView) binds[4], (SwipeRefreshLayout) binds[3], (ViewStateBinding) binds[1]);

        this.rootLayout = (LinearLayout) binds[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The cast reaches the superclass's viewState field.
        executeBindingsOn(((ListRefreshBinding) this).viewState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when the include has any, even when the flags here are clear.
        if (((ListRefreshBinding) this).viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        ((ListRefreshBinding) this).viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the include, is observed.
        if (localFieldId != 0) {
            return false;
        }
        ViewStateBinding viewStateBinding = (ViewStateBinding) object;
        // Example: a change with field id 0 sets bit 1 and returns true, while field id 5 leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((ListRefreshBinding) this).viewState.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
