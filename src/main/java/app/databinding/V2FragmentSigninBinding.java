/*
 * Abstract sign-in binding that stores the views a subclass passes in and registers the view_state
 * include as a contained binding when one is present. After storing the views under their slot
 * names, the constructor copies the same references into a second set of fields, so for example
 * tilEmail and inputLayout are one object. getViewModel returns the protected mFragmentHolder,
 * which setViewModel is declared to handle.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import app.signin.SignInFragment;
import mu.sekolah.android.widget.CustomTextInputLayout;

/**
 * Base binding for the sign-in form. It holds buttons, inputs, labels, a nullable view_state include
 * and a nullable viewModel.
 */
public abstract class V2FragmentSigninBinding extends androidx.databinding.ViewDataBinding {

    // The sign-in fields under the names the layout gives them.
    public final CustomTextInputLayout tilEmail;
    public final TextInputEditText etEmail;
    public final CustomTextInputLayout tilPassword;
    public final TextInputEditText etPassword;

    // The same views under the names the callers read them by.
    public final AppCompatButton btnLoginWithPhoneNumber;
    public final AppCompatTextView btnRegister;
    public final AppCompatTextView tvReportCs;
    public final AppCompatTextView tvSigninDesc;
    public final View viewBackground;

    public V2FragmentSigninBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton submitButton
        , AppCompatButton applyButton
        , AppCompatTextView voucherLabel
        , LinearLayout cardContainer
        , TextInputEditText voucherInput
        , TextInputEditText codeInput
        , CustomTextInputLayout inputLayout
        , CustomTextInputLayout codeLayout
        , AppCompatTextView extraTextView
        , AppCompatTextView titleText
        , AppCompatTextView descriptionText
        , View dividerView
        , ViewStateBinding stateLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.applyButton = applyButton;
        this.voucherLabel = voucherLabel;
        this.cardContainer = cardContainer;
        this.voucherInput = voucherInput;
        this.codeInput = codeInput;
        this.inputLayout = inputLayout;
        this.codeLayout = codeLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.stateLayout = stateLayout;
        // The include is nullable, so it is registered only when present; if the layout has no
        // view_state include, stateLayout stays null and no contained binding is set.
        if(stateLayout != null) {
            setContainedBinding(stateLayout);
        }
        // These aliases only copy references, so tilEmail and inputLayout, etEmail and
        // voucherInput, tilPassword and codeLayout, and etPassword and codeInput each name the
        // same view.
        this.tilEmail = inputLayout;
        this.etEmail = voucherInput;
        this.tilPassword = codeLayout;
        this.etPassword = codeInput;
        // These lines read fields assigned a few statements earlier, so they must come after those
        // assignments. Each final field has to be assigned exactly once in the constructor, so a
        // field cannot be pointed at another view later.
        this.btnLoginWithPhoneNumber = this.applyButton;
        // The register button is typed as a text view and shares its reference with voucherLabel.
        this.btnRegister = this.voucherLabel;
        this.tvReportCs = this.titleText;
        this.tvSigninDesc = this.descriptionText;
        this.viewBackground = this.dividerView;
    }

    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;
    @androidx.annotation.Nullable
    public final ViewStateBinding stateLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView voucherLabel;
    @androidx.annotation.NonNull
    public final LinearLayout cardContainer;
    @androidx.annotation.NonNull
    public final CustomTextInputLayout codeLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final TextInputEditText codeInput;
    @androidx.annotation.NonNull
    public final View dividerView;
    @androidx.annotation.NonNull
    public final TextInputEditText voucherInput;
    @androidx.annotation.NonNull
    public final CustomTextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView descriptionText;
    @androidx.annotation.NonNull
    public final AppCompatButton applyButton;

    /**
     * Abstract, so each concrete binding supplies its own handling of the holder.
     */
    public abstract void setViewModel(@Nullable SignInFragment.FragmentHolder viewModel);

    /**
     * Returns the current holder, which is null until mFragmentHolder is assigned.
     */
    public SignInFragment.FragmentHolder getViewModel() {
        return mFragmentHolder;
    }

    @Nullable
    protected SignInFragment.FragmentHolder mFragmentHolder;
}
