package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

/**
 * Base holding a MathView and four included bindings.
 */
public abstract class QuizItemBinding extends ViewDataBinding {
    public final MathView mathView;

    public final FormBinding4 formInclude;

    public final ContentFileBinding contentFileInclude;

    public final QuizAnswerBinding quizAnswerInclude;

    public final QuestionMessageBinding questionMessageInclude;

    public QuizItemBinding(Object obj, View view, int i2, FrameLayout frameLayout, FormBinding4 formBinding4, ContentFileBinding contentFileBinding, QuizAnswerBinding quizAnswerBinding, QuestionMessageBinding questionMessageBinding, MathView mathView) {
        // Each include may be null. When present, it gets this binding assigned to its p field,
        // and every include follows that null-checked pattern.
        super(obj, view, i2);
        this.formInclude = formBinding4;
        FormBinding4 formBinding42 = this.formInclude;
        if (formBinding42 != null) {
            formBinding42.p = this;
        }
        this.contentFileInclude = contentFileBinding;
        ContentFileBinding contentFileBinding2 = this.contentFileInclude;
        if (contentFileBinding2 != null) {
            contentFileBinding2.p = this;
        }
        this.quizAnswerInclude = quizAnswerBinding;
        QuizAnswerBinding quizAnswerBinding2 = this.quizAnswerInclude;
        if (quizAnswerBinding2 != null) {
            quizAnswerBinding2.p = this;
        }
        this.questionMessageInclude = questionMessageBinding;
        QuestionMessageBinding questionMessageBinding2 = this.questionMessageInclude;
        if (questionMessageBinding2 != null) {
            questionMessageBinding2.p = this;
        }
        this.mathView = mathView;
    }
}
