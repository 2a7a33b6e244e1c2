package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract two-button panel with an icon and an included title layout.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnNext, androidx.appcompat.widget.AppCompatButton btnStay
        , android.widget.LinearLayout choiceLayout, androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView text
        , ProfileContentBinding includedTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // btnNext becomes positiveButton and btnStay becomes negativeButton. Callers use the role
        // names.
        this.positiveButton = btnNext;
        this.negativeButton = btnStay;
        this.buttonsLayout = choiceLayout;
        this.iconView = image;
        this.includedLayout = includedTitle;
        // Links the include back so its rebind requests forward here. Null means the include is
        // absent.
        if (includedTitle != null) {
            setContainedBinding(includedTitle);
        }
    }
    public final androidx.appcompat.widget.AppCompatButton positiveButton;
    public final androidx.appcompat.widget.AppCompatButton negativeButton;
    public final android.widget.LinearLayout buttonsLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final ProfileContentBinding includedLayout;

}
