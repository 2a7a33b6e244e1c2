package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the cancel button and close image views. Both are assigned once in the constructor and
 * never replaced.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatImageView closeImage;

    public ImageButtonBinding(Object obj, View view, int i, AppCompatButton cancelButton, AppCompatImageView closeImage) {
        super(obj, view, i);
        this.cancelButton = cancelButton;
        this.closeImage = closeImage;
    }
}
