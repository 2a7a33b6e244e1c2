/*
 * Holds the views of a password-change form that are inflated elsewhere and passed into the
 * constructor, and exposes each one under more than one field name. The constructor stores the
 * arguments and registers the included loading-state binding as contained when it is present. It
 * then copies the same references into the layout-named and caller-named aliases. No view is
 * copied, so every alias points at the very object held by its primary field, and a change made
 * through one name is seen through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final LinearLayout formLayout;

    /**
     * The three text fields and their layouts arrive in constructor order and are paired with
     * aliases below: nameInput becomes etConfirmPass, emailInput becomes etCurrentPass and
     * phoneInput becomes etNewPass, with the matching layouts following the same pattern.
     */
    public final TextInputEditText nameInput, emailInput, phoneInput;

    public final CustomTextInputLayout nameLayout, emailLayout, phoneLayout;

    public final LoadingErrorShimmerBinding sharedItem;


    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerMain;
    public final TextInputEditText etConfirmPass;
    public final TextInputEditText etCurrentPass;
    public final TextInputEditText etNewPass;
    public final CustomTextInputLayout tilConfirmPass;
    public final CustomTextInputLayout tilCurrentPass;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnChangePass;
    public final CustomTextInputLayout tilNewPass;

    // The same views under the names the callers read them by.
    public final ViewStateBinding stateBinding;

    public FragmentChangePasswordBinding(Object obj, View view, int i, AppCompatButton submitButton, LinearLayout formLayout,
                             TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
                             CustomTextInputLayout nameLayout, CustomTextInputLayout emailLayout,
                             CustomTextInputLayout phoneLayout, LoadingErrorShimmerBinding sharedItem) {
        super(obj, view, i);
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.sharedItem = sharedItem;
        // The include may be absent, so it is registered only when non-null; registering it routes
        // its rebind requests through this binding.
        if (sharedItem != null) {
            setContainedBinding(sharedItem);
        }
        this.containerMain = formLayout;
        this.etConfirmPass = nameInput;
        this.etCurrentPass = emailInput;
        this.etNewPass = phoneInput;
        this.tilConfirmPass = nameLayout;
        this.tilCurrentPass = emailLayout;
        this.viewState = sharedItem;
        this.btnChangePass = submitButton;
        this.tilNewPass = phoneLayout;
        // This is the same object as sharedItem and viewState, seen as a ViewStateBinding; when
        // sharedItem is null the cast yields null.
        this.stateBinding = (ViewStateBinding) this.sharedItem;
    }
}
