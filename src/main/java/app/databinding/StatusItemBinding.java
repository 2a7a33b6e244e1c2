/*
 * Binds a status row whose image view is driven by a text value. setText stores the value, sets
 * bit 0 of dirtyFlags, notifies listeners and asks for a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock, then calls
 * BindingAdapters.bindImageText with the current text when either bit was set.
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

public class StatusItemBinding extends TitleTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two text views are id-mapped; slot 1 (the image view) and slot 0 (the root) are
        // not listed.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }

    public final ConstraintLayout layoutRoot;

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the image view, and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super(...)
    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]);
        // Both unlisted views, the image and the root, have their tags cleared before the binding
        // is attached to the root.
        this.imageView.setTag(null);
        this.layoutRoot = ((ConstraintLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setText call that arrives
            // during binding sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textValue = this.text;
        // Mask 3 covers both bits. After setText the flags are 1, after invalidateAll they are 2,
        // and either value gives a non-zero result that rebinds the image.
        if ((dirtyFlags & 3L) != 0L) {
            app.binding.BindingAdapters.bindImageText(this.imageView, textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidation bit, kept apart from the text bit that setText sets.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so text can only be set through setText.
        return false;
    }
}
