/*
 * Holds the views of a three-field form: three text inputs, the three CustomTextInputLayout views
 * and an error text view, each reachable under a generic name and a layout name. There is no
 * included binding and no variable, so the constructor only stores references and never calls
 * setContainedBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final CustomTextInputLayout firstInputLayout;

  public final CustomTextInputLayout secondInputLayout;

  public final CustomTextInputLayout thirdInputLayout;

  public final AppCompatTextView errorView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final TextInputEditText etUserEmail;
  public final TextInputEditText etUserPhone;
  public final TextInputEditText etUserUsername;
  public final CustomTextInputLayout tilUserEmail;
  public final CustomTextInputLayout tilUserPhone;
  public final CustomTextInputLayout tilUserUsername;
  public final AppCompatTextView tvEmailVerification;

  public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
      CustomTextInputLayout firstInputLayout, CustomTextInputLayout secondInputLayout,
      CustomTextInputLayout thirdInputLayout, AppCompatTextView errorView) {
    // The three inputs, three layouts and error view are stored under their generic names first,
    // then the same objects are given the layout names below.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.errorView = errorView;
    // The inputs map in order: the first is etUserEmail, the second etUserPhone, the third
    // etUserUsername, so passing the arguments in another order swaps what these names refer to.
    this.etUserEmail = firstInput;
    this.etUserPhone = secondInput;
    this.etUserUsername = thirdInput;
    // The layouts follow the same first, second, third order as the inputs.
    this.tilUserEmail = firstInputLayout;
    this.tilUserPhone = secondInputLayout;
    this.tilUserUsername = thirdInputLayout;
    // The error view is the same object as tvEmailVerification.
    this.tvEmailVerification = errorView;
  }
}
