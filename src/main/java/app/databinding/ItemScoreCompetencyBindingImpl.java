/*
 * Binds an item layout with one String variable, label, which is drawn into leftIcon through
 * BindingAdapters.loadImage. setLabel stores the value, sets a dirty bit and asks for a rebind,
 * and executeBindings later takes and clears the bits under the object lock before reloading the
 * image. Bit 1 marks a label change and bit 2 a full invalidation, and either one triggers the
 * reload.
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

import app.binding.BindingAdapters;

public class ItemScoreCompetencyBindingImpl extends ItemScoreCompetencyBinding {
    /**
     * Maps four layout ids to their slot in the bindings array; slot 0 (the root) and slot 1
     * (leftIcon) are not listed, so mapBindings finds them by their tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout root;

    public ItemScoreCompetencyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private ItemScoreCompetencyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order is not parameter order: tv_title is in slot 2 but is passed last, as
        // detailText, which the base class also exposes as tvTitle.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.leftIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigns bit 2 over the start value of -1, so the first pass reloads the image.
        invalidateAll();
    }

    @Override
    public void setLabel(String str) {
        this.mLabel = str;
        synchronized (this) {
            // The bit is set before the rebind request, so the pass that request schedules sees
            // the change.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.mLabel;
        // Mask 3 covers both bits: after setLabel the flags hold 1 and after invalidateAll they
        // hold 2, and both give a nonzero result when ANDed with 3.
        if ((flags & 3) != 0) {
            BindingAdapters.loadImage(this.leftIcon, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_disable, 3);
        viewIdMap.put(R.id.tv_progress, 4);
        viewIdMap.put(R.id.tv_status, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
