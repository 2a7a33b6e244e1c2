package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * A spinner with a title label and no declared variables. Items and selection are handled on
 * spinner directly.
 */
public abstract class SpinnerBinding extends ViewDataBinding {
  public final AppCompatSpinner spinner;

  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatSpinner spFilter;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.tvTitle = tvTitle;
    this.spFilter = spinner;
  }
}
