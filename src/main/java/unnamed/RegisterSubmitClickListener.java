package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.TextInputFormBinding;
import app.databinding.ToolbarLayoutBinding;
import app.profile.account.OnBoardingFormFragment;
import app.profile.account.ProfileViewModel;
import app.register.RegisterFragment;
import app.register.RegisterUserFragment;

import app.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mu.sekolah.android.R;
import mu.sekolah.android.data.model.userprofile.UserProfile;
import mu.sekolah.android.ui.profile.firstregister.SubRegisterInstituteFragment;
import mu.sekolah.android.util.Constant;
import mu.sekolah.android.widget.CustomTextInputLayout;

/**
 * One class serves both click actions of a RegisterFragment, chosen by type; for both types the
 * target must be a RegisterFragment.
 */
public final class RegisterSubmitClickListener implements View.OnClickListener {
    // 0: go to the home screen, 1: validate and submit the registration form
    public final int type;
    public final Object target;

    public RegisterSubmitClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Any type other than 0 or 1 reaches throw null, which throws a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            RegisterFragment registerFragment = (RegisterFragment) this.target;
            RegisterUserFragment registerUserFragment;
            boolean isFormValid;
            // The user and institute forms are checked together only for a Google sign-up where
            // both sub-fragments exist. Otherwise the institute form alone decides validity.
            if (registerFragment.isFromGoogle && (registerUserFragment = registerFragment.registerUserFragment) != null && registerFragment.instituteFragment != null) {
                // The list is rebuilt on every click, so repeated submits do not pile up duplicate
                // layouts before the error pass validates them.
                registerUserFragment.textInputLayouts = new ArrayList<>();
                AppCompatEditText appCompatEditText = ((TextInputFormBinding) registerUserFragment.getViewDataBinding()).etFullName;
                Editable fullName = appCompatEditText.getText();
                String fullNameText = fullName != null ? fullName.toString() : null;
                // Any typed character counts as a name, so a single space passes.
                boolean hasFullName = fullNameText.length() > 0;
                // A yearLevelId of 0 means no year level has been chosen.
                boolean hasYearLevel = ((ProfileViewModel) registerUserFragment.getViewModel()).getCount() != 0;
                // The phone field is validated (and shows its error) even when it is not required
                boolean isPhoneValid = ((TextInputFormBinding) registerUserFragment.getViewDataBinding()).tilPhoneNumber.validateEditText();
                boolean isUserFormValid;
                // The phone joins the required inputs only when phoneRequired is set. Otherwise
                // its validate result is ignored.
                if (registerUserFragment.isPhoneRequired) {
                    List<CustomTextInputLayout> inputLayouts = registerUserFragment.textInputLayouts;
                    if (inputLayouts != null) {
                        inputLayouts.addAll(
                                java.util.Arrays.asList(new CustomTextInputLayout[]{((TextInputFormBinding) registerUserFragment.getViewDataBinding()).tilName, ((TextInputFormBinding) registerUserFragment.getViewDataBinding()).tilUserYearlevel,
                                ((TextInputFormBinding) registerUserFragment.getViewDataBinding()).tilPhoneNumber}));
                    }
                    isUserFormValid = hasFullName && hasYearLevel && isPhoneValid;
                } else {
                    List<CustomTextInputLayout> inputLayouts = registerUserFragment.textInputLayouts;
                    if (inputLayouts != null) {
                        inputLayouts.addAll(java.util.Arrays.asList(new CustomTextInputLayout[]{((TextInputFormBinding) registerUserFragment.getViewDataBinding()).tilName, ((TextInputFormBinding) registerUserFragment.getViewDataBinding()).tilUserYearlevel}));
                    }
                    isUserFormValid = hasFullName && hasYearLevel;
                }
                // The institute form is consulted only after the user part passes, and both must
                // pass.
                isFormValid = false;
                if (isUserFormValid) {
                    SubRegisterInstituteFragment subRegisterInstituteFragment = registerFragment.instituteFragment;
                    if (subRegisterInstituteFragment.isFormValid()) {
                        isFormValid = true;
                    }
                }
                // Extras are collected whether or not the form is valid. The institute params are
                // added last, so they overwrite user extras that share a key.
                HashMap<String, Object> hashMap = registerFragment.extras;
                RegisterUserFragment registerUserFragment2 = registerFragment.registerUserFragment;
                Map<String, Object> map = registerUserFragment2.extras;
                AppCompatEditText appCompatEditText2 = ((TextInputFormBinding) registerUserFragment2.getViewDataBinding()).etFullName;
                // String.valueOf turns a null Editable into the text "null".
                map.put("name", String.valueOf(appCompatEditText2.getText()));
                // year_level_id is added only when a year level is chosen.
                if (((ProfileViewModel) registerUserFragment2.getViewModel()).getCount() != 0) {
                    registerUserFragment2.extras.put("year_level_id", String.valueOf(((ProfileViewModel) registerUserFragment2.getViewModel()).getCount()));
                }
                Map<String, Object> map3 = registerUserFragment2.extras;
                CustomTextInputLayout customTextInputLayout = ((TextInputFormBinding) registerUserFragment2.getViewDataBinding()).tilPhoneNumber;
                map3.put("phone", app.util.ViewExtensionsKt.toText(customTextInputLayout));
                hashMap.putAll(registerUserFragment2.extras);
                HashMap<String, Object> hashMap2 = registerFragment.extras;
                SubRegisterInstituteFragment subRegisterInstituteFragment2 = registerFragment.instituteFragment;
                hashMap2.putAll(subRegisterInstituteFragment2.buildRequestParams());
            } else {
                SubRegisterInstituteFragment subRegisterInstituteFragment3 = registerFragment.instituteFragment;
                isFormValid = subRegisterInstituteFragment3.isFormValid();
                HashMap<String, Object> hashMap3 = registerFragment.extras;
                SubRegisterInstituteFragment subRegisterInstituteFragment4 = registerFragment.instituteFragment;
                hashMap3.putAll(subRegisterInstituteFragment4.buildRequestParams());
            }
            // With no stored profile, id and email both become the text "null" through
            // String.valueOf.
            if (isFormValid) {
                Map<String, Object> map4 = registerFragment.extras;
                UserProfile userProfile = BindingAdapters.getUserProfile(registerFragment.getSharedPreferences());
                map4.put("id", String.valueOf(userProfile != null ? Integer.valueOf(userProfile.getId()) : null));
                Map<String, Object> map5 = registerFragment.extras;
                UserProfile userProfile2 = BindingAdapters.getUserProfile(registerFragment.getSharedPreferences());
                map5.put("email", String.valueOf(userProfile2 != null ? userProfile2.getEmail() : null));
                // The loading overlay is shown before the update; ResponseObserver hides it when a
                // response arrives.
                LinearLayout linearLayout = ((ToolbarLayoutBinding) registerFragment.getViewDataBinding()).viewState.layoutLoading;
                BindingAdapters.setVisible(linearLayout, true);
                ((ProfileViewModel) registerFragment.getViewModel()).updateProfile(registerFragment.extras);
            } else {
                // On failure every registered input is re-validated so each shows its own error. A
                // missing fragment or list counts as empty.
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
                View constraintLayout = ((ToolbarLayoutBinding) registerFragment.getViewDataBinding()).getRoot();
                String message = registerFragment.getString(R.string.filled_all_field);
                BindingAdapters.showSnackbar(constraintLayout, message);
            }
            return;
        }
        // Type 0 opens the home navigation.
        RegisterFragment registerFragment2 = (RegisterFragment) this.target;
        Context context = registerFragment2.requireContext();
        registerFragment2.openMainNavigation(context, Constant.NavigationType.HOME);
    }
}
