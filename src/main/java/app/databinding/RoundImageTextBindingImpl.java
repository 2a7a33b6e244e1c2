/*
 * Binds a RelativeLayout row that holds a RoundRectImageView and a TextView, and its single
 * variable, text, is used as the image's load source. setText stores the value, sets bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. When either bit is set, executeBindings loads
 * text through Glide, with a light-gray placeholder and error color and a cross-fade, but only if
 * text is non-empty. The TextView is mapped and handed to the base class but never written here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

public class RoundImageTextBindingImpl extends RoundImageTextBinding {

    public static final SparseIntArray viewsWithIds;

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 2 is found by id; slot 1, the image, has no entry, and the constructor clears
        // its tag after mapping.
        viewsWithIds.put(R.id.tv_chat_text, 2);
    }

    public RoundImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RoundImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (RoundRectImageView) bindings[1], (TextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property id 18 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both fall under
            // the 0x3 mask in executeBindings, so the load still runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        String text = this.text;
        // Mask 0x3 matches either bit, so a new text and a full invalidation both reload the
        // image. A null or empty text skips the load and leaves the image view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView imageView = this.image;
            // load the URL into the image view
            if (!TextUtils.isEmpty(text)) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable();
                request.load(text);
                // The same color resource is shown while loading and again if the load fails.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> styledRequest = request.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.color.colorLightGray).error(R.color.colorLightGray));
                styledRequest.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                styledRequest.into(imageView);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
