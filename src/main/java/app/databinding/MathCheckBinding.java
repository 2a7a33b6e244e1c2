/*
 * Abstract holder for a math answer-option layout. It keeps seven view references, repeats five of
 * them under layout-derived names, and stores the question and answer strings. Subclasses supply
 * the setters; the getters just return the stored fields, which are null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

public abstract class MathCheckBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final RelativeLayout checkContainer;
    public final CardView cardView;
    public final MathView answerMath;
    public final AppCompatTextView labelText;
    public final RelativeLayout contentContainer;
    public final MathView questionMath;

    /**
     * Backing values for getQuestion and getAnswer; only subclasses can write them, since the
     * setters are abstract.
     */
    protected String mAnswer;
    protected String mQuestion;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatCheckBox cbMultianswer;
    public final CardView containerMultiAnswer;
    public final RelativeLayout containerSingleAnswer;
    public final AppCompatTextView tvOptionTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout clAnswer;

    /**
     * The parameter order differs from the field order: cardView comes before contentContainer,
     * and questionMath before answerMath, so callers must pass views in this order. Neither
     * MathView field has a second name, while clAnswer aliases checkContainer.
     */
    public MathCheckBinding(Object component, View root, int index, AppCompatCheckBox checkBox, RelativeLayout checkContainer, CardView cardView, RelativeLayout contentContainer, MathView questionMath, MathView answerMath, AppCompatTextView labelText) {
        super(component, root, index);
        this.checkBox = checkBox;
        this.checkContainer = checkContainer;
        this.cardView = cardView;
        this.contentContainer = contentContainer;
        this.questionMath = questionMath;
        this.answerMath = answerMath;
        this.labelText = labelText;
        this.cbMultianswer = checkBox;
        this.containerMultiAnswer = cardView;
        this.containerSingleAnswer = contentContainer;
        this.tvOptionTitle = labelText;
        this.clAnswer = checkContainer;
    }

    public abstract void setQuestion(String question);

    public String getQuestion() {
        return mQuestion;
    }
    public abstract void setAnswer(String answer);

    public String getAnswer() {
        return mAnswer;
    }

}
