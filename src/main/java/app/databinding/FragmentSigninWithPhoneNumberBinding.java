/*
 * Holds the views of a phone-number sign-in screen for data binding, plus a changeable viewModel
 * reference. The constructor stores each view in a primary field and registers the loading include
 * as contained when it is present. It then copies the references into the alias fields.
 * setViewModel is abstract, so a concrete subclass decides how the callback is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.signin.PhoneNumberFragment.PhoneFragmentCallback;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class FragmentSigninWithPhoneNumberBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    /**
     * inputLayout has no alias name.
     */
    public final LinearLayout inputLayout;
    public final TextInputEditText inputText;
    public final CustomTextInputLayout textInputLayout;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final LoadingErrorShimmerBinding loadingBinding;
    /**
     * viewModel is the only non-final field, and the constructor does not set it, so it stays null
     * until something assigns it.
     */
    public PhoneFragmentCallback viewModel;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TextInputEditText etPhoneNumber;
    public final CustomTextInputLayout tilPhoneNumber;
    public final AppCompatTextView tvCsDesc;
    public final AppCompatTextView tvErrorMessage;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the callers read them by.
    public final AppCompatTextView btnRegister;
    public final AppCompatButton btnSubmit;

    public FragmentSigninWithPhoneNumberBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatTextView titleText, final AppCompatButton actionButton, final LinearLayout inputLayout, final TextInputEditText inputText, final CustomTextInputLayout textInputLayout, final AppCompatTextView hintText, final AppCompatTextView errorText, final LoadingErrorShimmerBinding loadingBinding) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.textInputLayout = textInputLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.loadingBinding = loadingBinding;
        // loadingBinding may be null, in which case setContainedBinding is skipped. The viewState
        // alias is still assigned, so it is null as well.
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        this.etPhoneNumber = inputText;
        this.tilPhoneNumber = textInputLayout;
        this.tvCsDesc = hintText;
        this.tvErrorMessage = errorText;
        this.viewState = loadingBinding;
        // btnRegister is an AppCompatTextView alias of titleText, not a button, while btnSubmit
        // aliases actionButton.
        this.btnRegister = this.titleText;
        this.btnSubmit = this.actionButton;
    }

    public abstract void setViewModel(final PhoneFragmentCallback viewModel);
}
