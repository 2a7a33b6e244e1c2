package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualIncludeBinding extends ViewDataBinding {
  public final InputCardBinding firstInclude;

  public final InputCardBinding secondInclude;

  public final AppCompatTextView textView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final InputCardBinding layoutBoxDate;

  // The same views under the names the callers read them by.
  public final InputCardBinding layoutMin;
  public final InputCardBinding layoutMax;

  /**
   * firstInclude and secondInclude share a type, so swapping them at a call site compiles but
   * exchanges the two cards.
   */
  public DualIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputCardBinding firstInclude, InputCardBinding secondInclude, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInclude = firstInclude;
    // Both includes are registered so that their rebinds run through this binding.
    setContainedBinding(this.firstInclude);
    this.secondInclude = secondInclude;
    setContainedBinding(this.secondInclude);
    this.textView = textView;
    this.tvTitle = textView;
    this.layoutBoxDate = firstInclude;
    this.layoutMin = this.firstInclude;
    this.layoutMax = this.secondInclude;
  }
}
