/*
 * Binds a row with a star icon and a title, with no variables. The constructor maps the root
 * ConstraintLayout and the two ids into a three-slot array for the superclass, clears the
 * container's tag and requests one rebind. A single dirty bit is the only state, and
 * executeBindings just clears it because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class StarTitleBinding extends LabelItemBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * All bits stay set until the first executeBindings, so hasPendingBindings reports true before
     * then.
     */
    public long dirtyFlags = -1L;

    static {
        // iv_star and tv_title take slots 1 and 2; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_star, 1);
        viewsWithIds.put(R.id.tv_title, 2);
    }

    public StarTitleBinding(DataBindingComponent bindingComponent, View view) {
        Object objects[] = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds);
        super(bindingComponent, view, 0, (ConstraintLayout) objects[0], (AppCompatImageView) objects[1], (AppCompatTextView) objects[2]);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
