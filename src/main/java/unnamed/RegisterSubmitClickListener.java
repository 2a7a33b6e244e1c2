/*
 * Handles the register screen's buttons. Type 0 skips straight to home. Type 1 validates the
 * onboarding forms, builds the request extras, and either starts a profile update or shows each
 * field error. The RegisterFragment in target owns the shared extras map and the two child form
 * fragments, and their data is copied into that map. A Google sign-up with both child fragments
 * present checks the user form and the institute form. Any other case checks only the institute
 * form.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.profile.account.OnBoardingFormFragment;
import app.register.RegisterFragment;
import app.register.RegisterUserFragment;

import app.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mu.sekolah.android.R;
import mu.sekolah.android.data.model.userprofile.UserProfile;
import mu.sekolah.android.util.Constant;
import mu.sekolah.android.widget.CustomTextInputLayout;

public final class RegisterSubmitClickListener implements View.OnClickListener {
    // 0: go to the home screen, 1: validate and submit the registration form
    public final int type;
    public final Object target;

    public RegisterSubmitClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            if (this.type != 1) {
                // Any type other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            RegisterFragment registerFragment = (RegisterFragment) this.target;
            RegisterUserFragment registerUserFragment;
            boolean isFormValid;
            if (registerFragment.isFromGoogle && (registerUserFragment = registerFragment.registerUserFragment) != null && registerFragment.instituteFragment != null) {
                // A fresh list on each click keeps layouts from earlier clicks out of the error
                // pass below.
                registerUserFragment.textInputLayouts = new ArrayList<>();
                Editable fullName = registerUserFragment.getViewDataBinding().etFullName.getText();
                String fullNameText = fullName != null ? fullName.toString() : null;
                boolean hasFullName = fullNameText.length() > 0;
                // A year level counts as chosen when the view model's count is nonzero.
                boolean hasYearLevel = registerUserFragment.getViewModel().getCount() != 0;
                // The phone field is validated (and shows its error) even when it is not required
                boolean isPhoneValid = registerUserFragment.getViewDataBinding().tilPhoneNumber.validateEditText();
                boolean isUserFormValid;
                // The phone result counts toward validity, and its layout joins the error list,
                // only when the phone is required.
                if (registerUserFragment.isPhoneRequired) {
                    List<CustomTextInputLayout> inputLayouts = registerUserFragment.textInputLayouts;
                    if (inputLayouts != null) {
                        inputLayouts.addAll(
                                java.util.Arrays.asList(new CustomTextInputLayout[]{registerUserFragment.getViewDataBinding().tilName, registerUserFragment.getViewDataBinding().tilUserYearlevel,
                                registerUserFragment.getViewDataBinding().tilPhoneNumber}));
                    }
                    isUserFormValid = hasFullName && hasYearLevel && isPhoneValid;
                } else {
                    List<CustomTextInputLayout> inputLayouts = registerUserFragment.textInputLayouts;
                    if (inputLayouts != null) {
                        inputLayouts.addAll(java.util.Arrays.asList(new CustomTextInputLayout[]{registerUserFragment.getViewDataBinding().tilName, registerUserFragment.getViewDataBinding().tilUserYearlevel}));
                    }
                    isUserFormValid = hasFullName && hasYearLevel;
                }
                // The form is valid only when the user form passes and the institute form then
                // passes. The institute check is skipped when the user form fails.
                isFormValid = false;
                if (isUserFormValid) {
                    if (registerFragment.instituteFragment.isFormValid()) {
                        isFormValid = true;
                    }
                }
                // The extras are merged before validity is acted on, so they are filled even when
                // the submit stops. The institute parameters go in last and overwrite any user key
                // with the same name.
                HashMap<String, Object> registerExtras = registerFragment.extras;
                RegisterUserFragment userFragment = registerFragment.registerUserFragment;
                userFragment.extras.put("name", String.valueOf(userFragment.getViewDataBinding().etFullName.getText()));
                // year_level_id is written only for a nonzero count. Otherwise any earlier value
                // already in the user extras stays.
                if (userFragment.getViewModel().getCount() != 0) {
                    userFragment.extras.put("year_level_id", String.valueOf(userFragment.getViewModel().getCount()));
                }
                userFragment.extras.put("phone", app.util.ViewExtensionsKt.toText(userFragment.getViewDataBinding().tilPhoneNumber));
                registerExtras.putAll(userFragment.extras);
                registerFragment.extras.putAll(registerFragment.instituteFragment.buildRequestParams());
            } else {
                // Outside the Google path the user fragment is neither checked nor merged.
                isFormValid = registerFragment.instituteFragment.isFormValid();
                registerFragment.extras.putAll(registerFragment.instituteFragment.buildRequestParams());
            }
            if (isFormValid) {
                // The id and email come from the profile saved in shared preferences, which is
                // read once for each key.
                Map<String, Object> idExtras = registerFragment.extras;
                UserProfile userProfile = BindingAdapters.getUserProfile(registerFragment.getSharedPreferences());
                idExtras.put("id", String.valueOf(userProfile != null ? Integer.valueOf(userProfile.getId()) : null));
                Map<String, Object> emailExtras = registerFragment.extras;
                UserProfile emailProfile = BindingAdapters.getUserProfile(registerFragment.getSharedPreferences());
                emailExtras.put("email", String.valueOf(emailProfile != null ? emailProfile.getEmail() : null));
                // The loading layout stays visible until something hides it. ResponseObserver does
                // this when it receives a response for this fragment.
                BindingAdapters.setVisible(registerFragment.getViewDataBinding().viewState.layoutLoading, true);
                registerFragment.getViewModel().updateProfile(registerFragment.extras);
            } else {
                // On failure every collected layout of both forms is validated again so that each
                // shows its error. A missing form or list counts as empty.
                OnBoardingFormFragment<?> userForm = registerFragment.registerUserFragment;
                Iterable<CustomTextInputLayout> userInputs;
                if (userForm == null || (userInputs = userForm.textInputLayouts) == null) {
                    userInputs = new ArrayList<>();
                }
                for (CustomTextInputLayout inputLayout : userInputs) {
                    inputLayout.validateEditText();
                }
                OnBoardingFormFragment<?> instituteForm = registerFragment.instituteFragment;
                Iterable<CustomTextInputLayout> instituteInputs;
                if (instituteForm == null || (instituteInputs = instituteForm.textInputLayouts) == null) {
                    instituteInputs = new ArrayList<>();
                }
                for (CustomTextInputLayout inputLayout : instituteInputs) {
                    inputLayout.validateEditText();
                }
                View root = registerFragment.getViewDataBinding().getRoot();
                BindingAdapters.showSnackbar(root, registerFragment.getString(R.string.filled_all_field));
            }
            return;
        }
        // Type 0 ignores the form and opens the HOME navigation.
        RegisterFragment registerFragment = (RegisterFragment) this.target;
        registerFragment.openMainNavigation(registerFragment.requireContext(), Constant.NavigationType.HOME);
    }
}
