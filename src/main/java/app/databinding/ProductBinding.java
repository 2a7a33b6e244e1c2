/*
 * Binds a product card layout and loads an image into its icon from the review text string
 * whenever that string changes or the whole binding is invalidated. The constructor maps the view
 * tree into a thirteen-slot array, passes twelve slots to the superclass and keeps slot 1 as
 * iconView. It then registers itself on the root and requests a first rebind. setReviewText and
 * invalidateAll each set a dirty bit, and executeBindings consumes the bits and calls
 * BindingAdapters.loadImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.BindingAdapters;

import mu.sekolah.android.R;

public class ProductBinding extends RatingReviewBinding {

    /**
     * Slots 0 and 1 are not listed here; the constructor reads them as the outer RelativeLayout
     * and the icon view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.container_sold_out, 3);
        sViewsWithIds.put(R.id.tv_cover, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_creator, 6);
        sViewsWithIds.put(R.id.ll_rating, 7);
        sViewsWithIds.put(R.id.rb_rating, 8);
        sViewsWithIds.put(R.id.tv_rate_review, 9);
        sViewsWithIds.put(R.id.ll_pricing, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_price_normal, 12);
    }
    /**
     * Bit 0x1 marks a new review text and bit 0x2 a full invalidation. The field starts with all
     * bits set, so work is pending from the start.
     */
    public long mDirtyFlags = -1L;
    public final ShapeableImageView iconView;

    public ProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (RatingBar) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            );
        this.middleContainer.setTag(null);
        this.iconView = (ShapeableImageView) bindings[1];
        this.iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setReviewText(String ReviewText) {
        this.reviewText = ReviewText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during the image load
        // sets a fresh bit for the next pass. Example: after construction the flags are 0x2, so
        // 0x2 & 0x3 is non-zero and the image loads; a following call with flags 0 loads nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String strReview = reviewText;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.iconView, strReview);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
