package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

/**
 * Holds the single-answer row's views plus one bindable variable, questionText.
 */
public abstract class ItemAnswerSelectSingleBinding extends ViewDataBinding {
  public String questionText;

  public final RadioButton radioOption;

  public final ConstraintLayout container;

  public final CardView cardView;

  public final View divider;

  public final MathView mathView;

  public final AppCompatTextView textLabel;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RadioButton cbMultianswer;
  public final AppCompatTextView tvOptionTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ConstraintLayout clAnswer;
  public final View frameClick;
  public final AppCompatImageView ivChecklistSelectable;

  /**
   * Arguments are positional and several share a parent type, so callers must keep this order.
   */
  public ItemAnswerSelectSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioOption, ConstraintLayout container, CardView cardView, View divider,
      AppCompatImageView imageView, MathView mathView, AppCompatTextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioOption = radioOption;
    this.container = container;
    this.cardView = cardView;
    this.divider = divider;
    this.mathView = mathView;
    this.textLabel = textLabel;
    this.cbMultianswer = radioOption;
    this.tvOptionTitle = textLabel;
    this.clAnswer = container;
    this.frameClick = divider;
    this.ivChecklistSelectable = imageView;
  }

  /**
   * Implemented by the concrete binding. Assigning questionText directly skips whatever that
   * implementation does.
   */
  public abstract void setQuestionText(String questionText);
}
