/*
 * Abstract binding for a multi-answer row. It holds seven views and one String, formula, which a
 * subclass stores through setFormula and getFormula reads back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

public abstract class ItemAnswerSelectMultiBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout container;

  public final CardView cardView;

  public final View divider;

  public final AppCompatImageView imageView;

  /**
   * There is no setter here, so only a subclass's setFormula writes this, and getFormula returns
   * null until then.
   */
  protected String formula;

  public final MathView mathView;

  public final AppCompatTextView titleView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatCheckBox cbMultianswer;
  public final AppCompatTextView tvOptionTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ConstraintLayout clAnswer;
  /**
   * frameClick is the divider view and ivChecklistSelectable is the image view, not separate
   * views.
   */
  public final View frameClick;
  public final AppCompatImageView ivChecklistSelectable;

  /**
   * Subclasses must pass the views in this order. Swapping two arguments of the same type still
   * compiles but moves both names of each view.
   */
  public ItemAnswerSelectMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout container, CardView cardView, View divider,
      AppCompatImageView imageView, MathView mathView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.cardView = cardView;
    this.divider = divider;
    this.imageView = imageView;
    this.mathView = mathView;
    this.titleView = titleView;
    this.cbMultianswer = checkBox;
    this.tvOptionTitle = titleView;
    this.clAnswer = container;
    this.frameClick = divider;
    this.ivChecklistSelectable = imageView;
  }

  public abstract void setFormula(String formula);

  public String getFormula() {
    return formula;
  }
}
