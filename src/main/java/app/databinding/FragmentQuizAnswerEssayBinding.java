/*
 * Abstract view holder for an essay answer layout: the constructor stores eight views passed in by
 * a subclass and publishes each one under a second field name too, so callers can use either set
 * of names and reach the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuizAnswerEssayBinding extends ViewDataBinding {

    /**
     * Every field is final, so the pairing fixed in the constructor holds for the whole life of
     * the binding.
     */
    public final AppCompatButton cancelButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout formLayout;
    public final AppCompatEditText inputEdit;
    public final ImageView clearIcon;
    public final ImageView eyeIcon;
    public final TextView helperText;
    public final AppCompatButton okButton;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ConstraintLayout containerFile;
    public final AppCompatEditText editText;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnAttachment;
    public final ImageView ibClose;
    public final ImageView ivAttach;
    public final TextView tvAttachAnswer;
    public final AppCompatButton tvDownloadFile;

    // The same views under the names the callers read them by.
    public final ConstraintLayout containerEssayAnswer;

    /**
     * Pairs set below: formLayout is containerFile, inputEdit is editText, cancelButton is
     * btnAttachment, clearIcon is ibClose, eyeIcon is ivAttach, helperText is tvAttachAnswer,
     * okButton is tvDownloadFile and contentLayout is containerEssayAnswer.
     */
    public FragmentQuizAnswerEssayBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatButton cancelButton, final ConstraintLayout contentLayout, final ConstraintLayout formLayout, final AppCompatEditText inputEdit, final ImageView clearIcon, final ImageView eyeIcon, final TextView helperText, final AppCompatButton okButton) {
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.helperText = helperText;
        this.okButton = okButton;
        this.containerFile = formLayout;
        this.editText = inputEdit;
        this.btnAttachment = cancelButton;
        this.ibClose = clearIcon;
        this.ivAttach = eyeIcon;
        this.tvAttachAnswer = helperText;
        this.tvDownloadFile = okButton;
        this.containerEssayAnswer = this.contentLayout;
    }
}
