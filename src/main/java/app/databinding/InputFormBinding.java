/*
 * Holds the views of a form screen with two text inputs, a submit button, an image and an included
 * state layout. The constructor stores each argument under its parameter name, then under the
 * layout's name, and then under the name callers read. The fields therefore overlap: for example,
 * btnEmpty, btnSave and submitButton are one button. The included binding is registered as
 * contained so it is rebound with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;
import mu.sekolah.android.widget.RoundRectImageView;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmpty;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextInputEditText loginAccountEmail;

  @NonNull
  public final TextInputEditText loginAccountPassword;

  @NonNull
  public final RoundRectImageView ivLogo;

  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final CustomTextInputLayout emailInput;

  @NonNull
  public final CustomTextInputLayout passwordInput;

  /**
   * A nested binding, not a view. It is also reachable as viewState and, cast, as emptyHolder.
   */
  @NonNull
  public final LoadingErrorShimmerBinding temporary;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnSave;
  public final LinearLayout containerMain;
  public final TextInputEditText etDescription;
  public final TextInputEditText etTitle;
  public final RoundRectImageView ivCover;
  public final CustomTextInputLayout tilDescription;
  public final CustomTextInputLayout tilTitle;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivUpload;

  // The same views under the names the callers read them by.
  public final AppCompatButton submitButton;
  public final LinearLayout formContainer;
  public final AppCompatImageView iconImage;
  public final ViewStateBinding emptyHolder;

  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEmpty, LinearLayout linearContainer, TextInputEditText loginAccountEmail,
      TextInputEditText loginAccountPassword, RoundRectImageView ivLogo, AppCompatImageView view,
      CustomTextInputLayout emailInput, CustomTextInputLayout passwordInput,
      LoadingErrorShimmerBinding temporary) {
    // Runs first so the base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.linearContainer = linearContainer;
    this.loginAccountEmail = loginAccountEmail;
    this.loginAccountPassword = loginAccountPassword;
    this.ivLogo = ivLogo;
    this.view = view;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.temporary = temporary;
    // Must follow the assignment above; with null it would register nothing.
    setContainedBinding(this.temporary);
    this.btnSave = btnEmpty;
    this.containerMain = linearContainer;
    // The inputs swap meaning under layout names. loginAccountEmail becomes etDescription,
    // loginAccountPassword becomes etTitle, emailInput becomes tilDescription, and passwordInput
    // becomes tilTitle.
    this.etDescription = loginAccountEmail;
    this.etTitle = loginAccountPassword;
    this.ivCover = ivLogo;
    this.tilDescription = emailInput;
    this.tilTitle = passwordInput;
    this.viewState = temporary;
    // The AppCompatImageView argument "view" is kept under three names: view, ivUpload and
    // iconImage.
    this.ivUpload = view;
    // Caller names read fields assigned above, so these lines must stay after them.
    this.submitButton = this.btnEmpty;
    this.formContainer = this.linearContainer;
    this.iconImage = this.view;
    // Works only when the included binding is a ViewStateBinding. Otherwise construction throws
    // ClassCastException.
    this.emptyHolder = (ViewStateBinding) this.temporary;
  }
}
