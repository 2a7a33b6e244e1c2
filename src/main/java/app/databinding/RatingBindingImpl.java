/*
 * Binds a rating card layout with one bindable value, content: setContent stores it, and
 * executeBindings passes it to BindingAdapters.loadImage for the icon view. Construction maps
 * eleven slots, hands ten of them to RatingBinding and keeps the icon here. invalidateAll then
 * forces the first load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import mu.sekolah.android.R;

public class RatingBindingImpl extends RatingBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slots 2 through 10 are found by view id; slot 0 is the root and slot 1 is the icon, and
        // neither has an entry here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_icon, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_creator, 4);
        viewIdMap.put(R.id.ll_rating, 5);
        viewIdMap.put(R.id.rb_rating, 6);
        viewIdMap.put(R.id.tv_rate_review, 7);
        viewIdMap.put(R.id.progress, 8);
        viewIdMap.put(R.id.tv_progress, 9);
        viewIdMap.put(R.id.tv_progress_addon, 10);
    }

    // views
    public final AppCompatImageView icon;

    public RatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[8]
                , (RatingBar) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
        );
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit; setContent uses 0x1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String variableContent = this.content;
        // Either bit triggers a load: after construction the flags hold 0x2, and 0x2 & 0x3 is
        // nonzero, so the icon is loaded with whatever content currently holds.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.icon, variableContent);
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public void setContent(String Content) {
        // The value is stored before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new value.
        this.content = Content;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, so content can be set only through setContent.
        return false;
    }
}
