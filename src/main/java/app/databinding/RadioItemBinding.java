package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a radio button, its ConstraintLayout container and a text view. All three constructor
 * arguments are stored in that order.
 */
public abstract class RadioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButtonId;

  @NonNull
  public final ConstraintLayout constraintItems;

  @NonNull
  public final AppCompatTextView tvHome;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatRadioButton checkbox;
  public final AppCompatTextView tvAnswer;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final AppCompatTextView labelText;
  public final AppCompatRadioButton radioButton;

  public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButtonId, ConstraintLayout constraintItems, AppCompatTextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonId = radioButtonId;
    this.constraintItems = constraintItems;
    this.tvHome = tvHome;
    this.checkbox = radioButtonId;
    this.tvAnswer = tvHome;
    this.labelText = this.tvAnswer;
    this.radioButton = this.checkbox;
  }
}
