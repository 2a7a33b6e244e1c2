package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

/**
 * Base binding for a MathView layout with an included header. content is its one data variable.
 */
public abstract class FragmentQuestionMessageBinding extends ViewDataBinding
{
  public String content;
  
  public final LinearLayout container;
  
  public final ButtonImageBinding headerBinding;
  
  public final MathView mathView;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ButtonImageBinding layoutContentFile;

  // The same views under the names the callers read them by.
  public final LinearLayout containerMessage;
  public final MathView tvMessage;
  public final ButtonImageBinding includeContentFile;

  public FragmentQuestionMessageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ButtonImageBinding headerBinding, MathView mathView, AppCompatTextView labelText)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.headerBinding = headerBinding;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    this.mathView = mathView;
    this.tvTitle = labelText;
    this.layoutContentFile = headerBinding;
    this.containerMessage = this.container;
    this.tvMessage = this.mathView;
    this.includeContentFile = this.headerBinding;
  }
  
  /**
   * Assigning content directly requests no rebind here; this setter is the entry point.
   */
  public abstract void setContent(String content);
}
