/*
 * Binds a cart item card with a checkbox, delete icon, title, price, add-on list, subtotal and an
 * image, which is the one view driven by data. setLabelText stores the string, sets bit 1 and
 * schedules a rebind. executeBindings then snapshots and clears the mask and passes the string to
 * BindingAdapters.loadImage for the image view. invalidateAll sets bit 2, so the image reloads
 * even when the string did not change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

public class ProgramCartItemBinding extends SelectableListBinding {

    public final CardView mRootCard;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids start at slot 2 because slot 0 is the root card and slot 1 is the image view,
        // neither of which has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_program, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.container_info_program, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.container_add_on, 7);
        sViewsWithIds.put(R.id.tv_program_activity, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tv_subtotal, 10);
    }

    public long mDirtyFlags = -1L;

    public ProgramCartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private ProgramCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[2],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[4],
                (RoundRectImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[5]);
        this.ivImage.setTag((Object) null);
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String labelText = this.labelText;
        // Rebinds when the label changed or everything was invalidated.
        if ((dirtyFlags & 3L) != 0L) {
            // Mask 3 covers bits 1 and 2. After setLabelText the mask is 1, and 1 & 3 = 1, so
            // loadImage runs; after invalidateAll it is 2, and 2 & 3 = 2, so it runs too.
            BindingAdapters.loadImage(this.ivImage, labelText);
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
            // Bit 2 is the full-invalidation bit, kept apart from bit 1 so that setLabelText marks
            // only its own change.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property listeners with id 3 before scheduling the rebind that applies the new
        // string.
        this.notifyPropertyChanged(3);
        super.requestRebind();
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
