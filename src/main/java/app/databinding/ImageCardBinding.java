/*
 * Binds an item layout that has no data variables: the constructor finds seven views, hands them
 * to the superclass and tags the root view with this binding. A binding pass only clears a dirty
 * flag because no view takes a bound value, and every variable or field-change callback is
 * refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mu.sekolah.android.R;

public class ImageCardBinding extends ItemNotificationListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public ImageCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a seven-slot array; slots 1 to 6 are found by the ids in viewIdMap,
        // and slot 0 has no entry there.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private ImageCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ShapeableImageView) bindings[5], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (View) bindings[4]);
        // -1 marks everything dirty, but invalidateAll below overwrites it with 1 before the
        // constructor returns.
        this.dirtyFlags = -1;
        // Clears the container view's tag once mapping is done.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag, which turns hasPendingBindings
            // false until the next invalidateAll.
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
        // No observable fields or variables exist here, so every id is reported as unhandled.
        return false;
    }

    static {
        viewIdMap.put(R.id.iv_avatar, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_abstract, 3);
        viewIdMap.put(R.id.view6, 4);
        viewIdMap.put(R.id.imageView2, 5);
        viewIdMap.put(R.id.tv_date, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
