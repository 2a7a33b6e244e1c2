/*
 * Holds the views of a question-preview layout: a frame, a math view and four included layouts,
 * each include exposed under three names that all point at the same binding. Subclasses pass the
 * views positionally, and any include may be null when the layout lacks it. setText records the
 * question text and hands it, with the math view, to a shared binding adapter within the call
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import katex.hourglass.in.mathlib.MathView;

public abstract class MathContentBinding extends androidx.databinding.ViewDataBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FrameLayout frameLayout;
    /**
     * Same binding as headerView and includeAnswer.
     */
    public final FragmentQuizAnswerAssesmentBinding fragmentQuizAnswerAssesment;
    /**
     * Same binding as footerView and includeFrameFile.
     */
    public final ButtonImageBinding layoutContentFile;
    /**
     * Same binding as contentView and includeHeader.
     */
    public final LayoutPreviewHeaderBinding layoutPreviewHeader;
    /**
     * Same binding as sideView and includeMessage.
     */
    public final FragmentQuestionMessageBinding fragmentQuestionMessage;
    /**
     * Set from the constructor's mathView argument; this is the view setText writes to.
     */
    public final MathView tvPrevQuestion;

    // The same views under the names the callers read them by.
    public final ButtonImageBinding includeFrameFile;
    public final LayoutPreviewHeaderBinding includeHeader;
    public final FragmentQuizAnswerAssesmentBinding includeAnswer;
    public final FragmentQuestionMessageBinding includeMessage;

    public MathContentBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout containerLayout
        , FragmentQuizAnswerAssesmentBinding headerView
        , ButtonImageBinding footerView
        , LayoutPreviewHeaderBinding contentView
        , FragmentQuestionMessageBinding sideView
        , MathView mathView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        // setContainedBinding registers the include as a child of this binding; the null check
        // covers layouts built without that include.
        if (headerView != null) {
            setContainedBinding(headerView);
        }
        this.footerView = footerView;
        if (footerView != null) {
            setContainedBinding(footerView);
        }
        this.contentView = contentView;
        if (contentView != null) {
            setContainedBinding(contentView);
        }
        this.sideView = sideView;
        if (sideView != null) {
            setContainedBinding(sideView);
        }
        this.frameLayout = containerLayout;
        this.fragmentQuizAnswerAssesment = headerView;
        this.layoutContentFile = footerView;
        this.layoutPreviewHeader = contentView;
        this.fragmentQuestionMessage = sideView;
        this.tvPrevQuestion = mathView;
        // These read the fields assigned above, so they must stay after those assignments or they
        // would copy null.
        this.includeFrameFile = this.footerView;
        this.includeHeader = this.contentView;
        this.includeAnswer = this.headerView;
        this.includeMessage = this.sideView;
    }

    @androidx.annotation.Nullable
    public final ButtonImageBinding footerView;
    @androidx.annotation.Nullable
    public final LayoutPreviewHeaderBinding contentView;
    @androidx.annotation.Nullable
    public final FragmentQuizAnswerAssesmentBinding headerView;
    @androidx.annotation.Nullable
    public final FragmentQuestionMessageBinding sideView;

    // The question text of item_preview_scale, shown in its math view.
    public String text;

    /**
     * Stores the text first, then pushes it to tvPrevQuestion through the adapter; each call
     * replaces the previous text.
     */
    public void setText(String text) {
        this.text = text;
        app.binding.BindingAdapters.setMathText(this.tvPrevQuestion, text);
    }
}
