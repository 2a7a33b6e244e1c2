/*
 * Holds a panel's two buttons, their LinearLayout, an image, two text views and an included
 * LoadingErrorShimmerBinding, with most of them under two names. The constructor registers the
 * included binding with ViewDataBinding through setContainedBinding before storing the fields, so
 * the library treats it as a child of this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatButton btnPrimary;
    public final androidx.appcompat.widget.AppCompatButton btnSecondary;
    public final android.widget.LinearLayout containerMain;
    public final androidx.appcompat.widget.AppCompatImageView imgErrorResponse;
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnNext, androidx.appcompat.widget.AppCompatButton btnStay
        , android.widget.LinearLayout choiceLayout, androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView text
        , LoadingErrorShimmerBinding includedTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.positiveButton = btnNext;
        this.negativeButton = btnStay;
        this.buttonsLayout = choiceLayout;
        this.iconView = image;
        this.includedLayout = includedTitle;
        // The null check lets a caller pass no included binding; registration is then skipped, and
        // includedLayout and viewState both stay null.
        if (includedTitle != null) {
            setContainedBinding(includedTitle);
        }
        this.btnPrimary = btnNext;
        this.btnSecondary = btnStay;
        this.containerMain = choiceLayout;
        this.imgErrorResponse = image;
        // The view passed as title goes to tvMessage and the one passed as text goes to tvTitle;
        // neither has a second name, so match by position.
        this.tvMessage = title;
        this.tvTitle = text;
        this.viewState = includedTitle;
    }
    /**
     * positiveButton and btnPrimary are the same button, as are negativeButton and btnSecondary,
     * and buttonsLayout and containerMain.
     */
    public final androidx.appcompat.widget.AppCompatButton positiveButton;
    public final androidx.appcompat.widget.AppCompatButton negativeButton;
    public final android.widget.LinearLayout buttonsLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final LoadingErrorShimmerBinding includedLayout;

}
