/*
 * Binds a framed icon layout. mapBindings fills three slots: the FrameLayout root at 0 by its
 * binding tag, and iv_icon and count_badge at 1 and 2 through the id map. The constructor passes
 * them to TitleImageFrameBinding, and with no variables a binding pass only clears the flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import mu.sekolah.android.R;

public class TitleImageFrameBindingImpl extends TitleImageFrameBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.count_badge, 2);
    }
    public long mDirtyFlags = -1L;

    public TitleImageFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleImageFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the text view at slot 2, the image at slot 1, then the root at slot 0; the
        // casts must stay matched to the id map.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the binding tag that let mapBindings find this view.
        this.frameContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields, so changes never mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
