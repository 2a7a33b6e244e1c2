/*
 * Binds a rounded image inside a root layout and loads the image from the label string through
 * BindingAdapters.loadImage. setLabel stores the value, marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock,
 * then reloads the image when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.BindingAdapters;

public class ImageBinding extends LabelImageBinding {

    public long dirtyFlags = -1;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so both slots, the root and the image, are filled from the layout's
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[0],
                (ShapeableImageView) bindings[1]);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        String labelLabel = null;
        synchronized(this) {
            // Copying and then clearing under the lock means a setLabel that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        labelLabel = this.label;
        // Example: after setLabel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image
        // reloads; after invalidateAll, 0x2 also passes the mask.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            BindingAdapters.loadImage(
                                                                            imageView, labelLabel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
