/*
 * Binds a chapter detail view inside a root RelativeLayout: a title, short and full description
 * texts, a read-more text, remaining quota, price and a list of add-on chapters. The public
 * constructor maps the view tree into ten slots. The private constructor passes slots 1 to 9 to
 * the superclass in its parameter order, keeps slot 0 as the root and schedules a first rebind.
 * With no variables and no observed fields, executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class ChapterDetailBinding extends DetailListBinding {

    /**
     * Slot number for each view id. The argument order passed to the superclass differs from this
     * numbering; for example, slot 9 (the add-on list) is the third argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_chapter, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.container_description, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_description_full, 5);
        sViewsWithIds.put(R.id.tv_read_more, 6);
        sViewsWithIds.put(R.id.tv_remaining_quota, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.rv_addon_chapter, 9);
    }

    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the root view, which has no entry in sViewsWithIds.
     */
    public final RelativeLayout mboundView0;

    public ChapterDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private ChapterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.mboundView0.setTag((Object) null);
        // Registers this binding on the root, so later lookups for the view return this instance
        // instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
