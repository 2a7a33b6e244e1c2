/*
 * Holds a quiz item's MathView and four included layouts. Each include can be reached under three
 * names: a generic one, the layout's id-based one, and a role name callers use. An include is
 * linked with setContainedBinding only when it is non-null. All three names are copied from the
 * same argument, so they are either all null or all the same binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

public abstract class QuizItemBinding extends ViewDataBinding {
    public final MathView mathView;

    public final FragmentQuizAnswerEssayBinding formInclude;

    public final ButtonImageBinding contentFileInclude;

    public final LayoutPreviewHeaderBinding quizAnswerInclude;

    public final FragmentQuestionMessageBinding questionMessageInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final FragmentQuizAnswerEssayBinding fragmentQuizAnswerEssay;
    public final ButtonImageBinding layoutContentFile;
    public final LayoutPreviewHeaderBinding layoutPreviewHeader;
    public final FragmentQuestionMessageBinding fragmentQuestionMessage;

    // The same views under the names the callers read them by.
    public final ButtonImageBinding includeFrameFile;
    public final LayoutPreviewHeaderBinding includeHeader;
    public final FragmentQuizAnswerEssayBinding includeAnswer;
    public final FragmentQuestionMessageBinding includeMessage;

    /**
     * Subclasses must pass the includes in this order: essay answer form, content-file button,
     * preview header, question message, then the MathView.
     */
    public QuizItemBinding(Object obj, View view, int i2, FrameLayout frameLayout, FragmentQuizAnswerEssayBinding formBinding4, ButtonImageBinding contentFileBinding, LayoutPreviewHeaderBinding quizAnswerBinding, FragmentQuestionMessageBinding questionMessageBinding, MathView mathView) {
        super(obj, view, i2);
        this.formInclude = formBinding4;
        FragmentQuizAnswerEssayBinding formBinding42 = this.formInclude;
        if (formBinding42 != null) {
            // Links the include to this binding as its parent. A null include is stored as null
            // under all its names without error.
            setContainedBinding(formBinding42);
        }
        this.contentFileInclude = contentFileBinding;
        ButtonImageBinding contentFileBinding2 = this.contentFileInclude;
        if (contentFileBinding2 != null) {
            setContainedBinding(contentFileBinding2);
        }
        this.quizAnswerInclude = quizAnswerBinding;
        LayoutPreviewHeaderBinding quizAnswerBinding2 = this.quizAnswerInclude;
        if (quizAnswerBinding2 != null) {
            setContainedBinding(quizAnswerBinding2);
        }
        this.questionMessageInclude = questionMessageBinding;
        FragmentQuestionMessageBinding questionMessageBinding2 = this.questionMessageInclude;
        if (questionMessageBinding2 != null) {
            setContainedBinding(questionMessageBinding2);
        }
        // The MathView has a single name.
        this.mathView = mathView;
        this.fragmentQuizAnswerEssay = formBinding4;
        this.layoutContentFile = contentFileBinding;
        this.layoutPreviewHeader = quizAnswerBinding;
        this.fragmentQuestionMessage = questionMessageBinding;
        // These are read back from the generic fields, so they must follow those assignments.
        // includeFrameFile is contentFileInclude and layoutContentFile; includeHeader is
        // quizAnswerInclude and layoutPreviewHeader; includeAnswer is formInclude and
        // fragmentQuizAnswerEssay; includeMessage is questionMessageInclude and
        // fragmentQuestionMessage.
        this.includeFrameFile = this.contentFileInclude;
        this.includeHeader = this.quizAnswerInclude;
        this.includeAnswer = this.formInclude;
        this.includeMessage = this.questionMessageInclude;
    }
}
