/*
 * Connects the attachment sheet's inflated views to the parent binding but binds no data to them.
 * The constructor collects seven views by index, passes six to the superclass and keeps the root.
 * The dirty flag is only bookkeeping: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class AttachmentSheetBinding extends ItemTextBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these ids take slots 1 to 6.
     */
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.iv_close, 1);
        viewIndices.put(R.id.tv_title, 2);
        viewIndices.put(R.id.btn_camera, 3);
        viewIndices.put(R.id.btn_gallery, 4);
        viewIndices.put(R.id.view_line, 5);
        viewIndices.put(R.id.btn_document, 6);
    }

    public AttachmentSheetBinding(DataBindingComponent comp, View view) {
        this(comp, view, mapBindings(comp, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIndices));
    }

    private AttachmentSheetBinding(DataBindingComponent comp, View view, Object[] binds) {
        // The 0 is the local field count. No observable is ever registered, which is why
        // onFieldChange always returns false.
        super(comp, view, 0, (AppCompatTextView) binds[3], (AppCompatTextView) binds[6], (AppCompatTextView) binds[4], (AppCompatImageView) binds[1], (AppCompatTextView) binds[2], (View) binds[5]);

        this.rootLayout = (LinearLayout) binds[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 1 so that hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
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
