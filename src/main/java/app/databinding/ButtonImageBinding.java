/*
 * Holds the views of a button-and-image layout for its subclasses, with no variables or binding
 * logic. Each view is exposed under a descriptive name and, for all but rightContainer, under a
 * second layout-derived name that points at the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView captionText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnShowVideo;
    public final RelativeLayout containerDocument;
    public final AppCompatImageView ivImageFile;
    public final AppCompatTextView tvDocument;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivDocument;

    /**
     * The two name sets must stay paired as assigned below. ivImageFile aliases rightIcon while
     * ivDocument aliases leftIcon, so swapping the icon arguments changes both names at once.
     */
    public ButtonImageBinding(Object component, View root, int index, AppCompatButton actionButton, RelativeLayout leftContainer, RelativeLayout rightContainer, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView captionText) {
        super(component, root, index);
        this.actionButton = actionButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.captionText = captionText;
        this.btnShowVideo = actionButton;
        this.containerDocument = leftContainer;
        this.ivImageFile = rightIcon;
        this.tvDocument = captionText;
        this.ivDocument = leftIcon;
    }


}
