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

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnOpenDocs;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivFileExtension;

    public ImageButtonBinding(Object obj, View view, int i, AppCompatButton cancelButton, AppCompatImageView closeImage) {
        super(obj, view, i);
        this.cancelButton = cancelButton;
        this.closeImage = closeImage;
        this.btnOpenDocs = cancelButton;
        this.ivFileExtension = closeImage;
    }
}
