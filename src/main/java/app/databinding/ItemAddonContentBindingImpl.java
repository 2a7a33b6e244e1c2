/*
 * Binds one String, title, into an add-on content row, where it is used as the image source for
 * ivIcon. setTitle stores the value, sets flag bit 1 and asks for a rebind. invalidateAll sets bit
 * 2. executeBindings takes and clears the flags under the object lock, then loads the image when
 * either bit is set. The generic setVariable and onFieldChange paths accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAddonContentBindingImpl extends ItemAddonContentBinding {

    /**
     * Slots 2 and 3 are found by view id; slots 0 and 1 are not in this map, so mapBindings fills
     * them from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_title, 2);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_abstract, 3);
    }

    /**
     * Java runs this initializer after the super constructor returns, so invalidateAll in the
     * constructor replaces -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public ItemAddonContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 4-slot array covers indexes 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ItemAddonContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (tv_abstract) goes to tvLabel and slot 2 (tv_title) to tvValue, so the base-class
        // aliases tvAbstract and tvTitle land on the views whose ids they carry.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        this.containerRoot.setTag(null);
        this.ivIcon.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String titleValue = this.title;
        // For example, the first pass after construction sees 2, and 2 & 3 = 2, so the image loads
        // with whatever title holds; a later setTitle gives 1 & 3 = 1 and loads again.
        if ((dirtyFlags & 3L) != 0L) {
            app.binding.BindingAdapters.loadImage(this.ivIcon, titleValue);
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
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            // OR keeps a pending bit 2 from invalidateAll, so a full pass isn't dropped when the
            // title changes first.
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }

        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object viewData, int variable) {
        return false;
    }

    /**
     * Accepts no variable id, so title can be set only through setTitle.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
