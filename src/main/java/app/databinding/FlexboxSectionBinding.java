/*
 * Binds a titled section layout. The title text and RecyclerView go up to RecyclerTextBinding, and
 * only the LinearLayout root is kept here. With no variables or observed fields, dirtyFlags is the
 * only state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class FlexboxSectionBinding extends RecyclerTextBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.rv_flexbox, 2);
    }

    public FlexboxSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root at 0, tv_title at 1 and rv_flexbox at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private FlexboxSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the list before the title, so slot 2 is passed ahead of slot 1.
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that placed the root at slot 0.
        linearLayout.setTag((Object) null);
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
            // Nothing is bound, so the pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full pass; it is the only bit this binding uses.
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
        return false;
    }
}
