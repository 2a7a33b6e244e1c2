package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

/**
 * Binding for a quiz answer row. The view references are final and fixed at construction. mText is
 * the only field that can change after binding.
 */
public abstract class QuizAnswerBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ImageView imageView;

  public final AppCompatTextView labelView;

  public String mText;

  public final MathView mathView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView captionView;

  public QuizAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatTextView headerView, TextView hintView, MathView mathView,
      ImageView imageView, AppCompatTextView labelView, AppCompatTextView valueView,
      AppCompatTextView captionView, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.labelView = labelView;
    this.mathView = mathView;
    this.valueView = valueView;
    this.captionView = captionView;
}

/**
 * The concrete binding implements this. The base class never writes mText itself.
 */
public abstract void setText(String text);
}
