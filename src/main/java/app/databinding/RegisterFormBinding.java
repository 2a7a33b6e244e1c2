/*
 * Holds the sign-up form's views, a nested state binding and one bound variable, form, for a
 * concrete subclass. The constructor stores arguments in canonical fields and registers the nested
 * binding. It then fills two groups of aliases that are assigned from the constructor parameters
 * rather than the fields. Because of that, a canonical field and a similar-sounding alias can name
 * different views. getForm returns whatever the subclass's setForm left in the form field.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

import app.onboarding.SignUpFragment;

public abstract class RegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvCountry;

  @NonNull
  public final AutoCompleteTextView actvCity;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final LinearLayout containerFields;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final CustomTextInputLayout tilName;

  @NonNull
  public final CustomTextInputLayout tilEmail;

  @NonNull
  public final CustomTextInputLayout tilPhone;

  @NonNull
  public final CustomTextInputLayout tilPassword;

  @NonNull
  public final CustomTextInputLayout tilConfirm;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final View viewDivider;

  /**
   * May be null; viewState is then null too.
   */
  @Nullable
  public final LoadingErrorShimmerBinding listener;

  /**
   * Backing field for the form variable, read back by getForm.
   */
  protected SignUpFragment.SignUpSubmitter form;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AutoCompleteTextView atvUserProfession;
  public final AutoCompleteTextView atvUserYearLevel;
  public final LinearLayout containerMain;
  public final TextInputEditText etFullName;
  public final TextInputEditText etPhoneNumber;
  public final CustomTextInputLayout tilPhoneNumber;
  public final CustomTextInputLayout tilUserYearlevel;
  public final AppCompatTextView tvTnc;
  public final View viewBackground;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CheckBox cbTnc;
  public final CustomTextInputLayout tilFullName;
  public final CustomTextInputLayout tilUserProfession;
  public final AppCompatTextView tvOr;

  public RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvCountry, AutoCompleteTextView actvCity, AppCompatTextView tvError,
      AppCompatButton btnSignIn, AppCompatButton btnRegister, CheckBox cbTerms,
      LinearLayout containerFields, TextInputEditText etName, TextInputEditText etEmail,
      TextInputEditText etPhone, TextInputEditText etPassword, CustomTextInputLayout tilName,
      CustomTextInputLayout tilEmail, CustomTextInputLayout tilPhone,
      CustomTextInputLayout tilPassword, CustomTextInputLayout tilText,
      CustomTextInputLayout tilConfirm, AppCompatTextView tvCaption, AppCompatTextView tvFooter,
      View viewDivider, LoadingErrorShimmerBinding listener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvCountry = actvCountry;
    this.actvCity = actvCity;
    this.tvError = tvError;
    this.btnSignIn = btnSignIn;
    this.btnRegister = btnRegister;
    this.cbTerms = cbTerms;
    this.containerFields = containerFields;
    this.etName = etName;
    // The slots from etName to tilPassword hold, in order, et_email, et_full_name, et_password,
    // et_phone_number, tilEmail, til_full_name, tilPassword and til_phone_number.
    this.etEmail = etName;
    this.etPhone = etPhone;
    this.etPassword = etPhone;
    this.tilName = tilName;
    this.tilEmail = tilEmail;
    this.tilPhone = tilPhone;
    this.tilPassword = tilPhone;
    this.tilConfirm = tilConfirm;
    this.tvFooter = tvFooter;
    this.viewDivider = viewDivider;
    this.listener = listener;
    // Passes the nested binding's rebind requests to this binding. It comes after the field is
    // set, so it registers the view-state binding rather than null.
    setContainedBinding(this.listener);;
    // Aliases are assigned from parameters: atvUserProfession is the actvCountry argument, and
    // atvUserYearLevel is the actvCity argument.
    this.atvUserProfession = actvCountry;
    this.atvUserYearLevel = actvCity;
    this.containerMain = containerFields;
    // Takes the etEmail parameter, which the etEmail field does not hold; that field was set from
    // etName, so etFullName and etEmail name different views.
    this.etFullName = etEmail;
    this.etPhoneNumber = etPassword;
    this.tilPhoneNumber = tilPassword;
    this.tilUserYearlevel = tilConfirm;
    this.tvTnc = tvFooter;
    this.viewBackground = viewDivider;
    this.viewState = listener;
    this.cbTnc = cbTerms;
    this.tilFullName = tilEmail;
    // tilText and tvCaption have no canonical field, so tilUserProfession and tvOr are the only
    // ways to reach them.
    this.tilUserProfession = tilText;
    this.tvOr = tvCaption;
  }

  /**
   * Implemented by a concrete subclass; getForm returns the form field as it stands.
   */
  public abstract void setForm(@Nullable SignUpFragment.SignUpSubmitter form);

  public SignUpFragment.SignUpSubmitter getForm() {
    return form;
  }
}
