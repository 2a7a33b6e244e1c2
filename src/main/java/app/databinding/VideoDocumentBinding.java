/*
 * Binds a document item layout with no data variables: the constructor finds six views, gives them
 * to the superclass and tags the root view with this binding. A binding pass only clears
 * dirtyFlags because no view takes a bound value, and any variable or field change is refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class VideoDocumentBinding extends ButtonImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public VideoDocumentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: viewIdMap fills 1 to 5 by id, and slot 0 has no entry.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private VideoDocumentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4]);
        // Replaced by 1 in invalidateAll before the constructor returns, so hasPendingBindings
        // stays true until the first pass.
        this.dirtyFlags = -1;
        // Clears the right container's tag once mapping is done.
        this.rightContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, resetting the flag is the whole pass.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap.put(R.id.btn_show_video, 1);
        viewIdMap.put(R.id.container_document, 2);
        viewIdMap.put(R.id.iv_document, 3);
        viewIdMap.put(R.id.tv_document, 4);
        viewIdMap.put(R.id.iv_image_file, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
