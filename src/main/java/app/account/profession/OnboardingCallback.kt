/*
 * Decides, once the profile string arrives, whether the user must still finish onboarding. The
 * required fields depend on the profession saved in local preferences, while the values checked
 * come from the fetched profile. If onboarding is needed, ProfileActivity is opened for a result.
 * Otherwise the screen either returns RESULT_OK to the activity that started it or opens home
 * navigation.
 */
package app.account.profession

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.util.getUserProfile
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.ui.profile.ProfileActivity
import mu.sekolah.android.util.Constant

class OnboardingCallback<T>(private val fragment: ProfessionFragment) : Observer<T> {

    override fun onChanged(data: T) {
        // A null or non-String value makes this cast throw.
        val stringResponse = data as String

        val profile = Profile(stringResponse)
        val localProfile = fragment.sharedPreferences.getUserProfile()
        // Lower-cased before matching the UserProfileType values below; a missing local profile or
        // profession yields null, which lands in the else branch.
        val profession = localProfile?.profession_name?.toLowerCase()

        // Required profile fields depend on the stored profession type
        val isNeedOnboarding = when (profession) {
            // These three types also need an institution; for example, a student with name, phone,
            // birth date and gender but no institution still needs onboarding.
            UserProfileType.MAHASISWA.value,
            UserProfileType.STUDENT.value,
            UserProfileType.TEACHER.value -> {
                (profile.baseUserProfile.name.isEmpty()
                        || profile.baseUserProfile.phone.isNullOrEmpty()
                        || profile.baseUserProfile.birth_date.isNullOrEmpty()
                        || profile.baseUserProfile.gender.isNullOrEmpty()
                        || profile.baseUserProfile.institution.isNullOrEmpty())
            }

            UserProfileType.PROFESSIONAL.value,
            UserProfileType.PARENT.value -> {
                // For these types an empty name alone forces onboarding, and institution is never
                // checked.
                if (profile.baseUserProfile.name.isNotEmpty()) {
                    (profile.baseUserProfile.phone.isNullOrEmpty()
                            || profile.baseUserProfile.birth_date.isNullOrEmpty()
                            || profile.baseUserProfile.gender.isNullOrEmpty())
                } else {
                    true
                }
            }

            else -> {
                // An unknown or missing profession always sends the user to onboarding.
                true
            }

        }

        if (isNeedOnboarding) {
            val bundle = Bundle().apply {
                putBoolean("first_onboarding", true)
                // The avatar comes from the profession picked on this screen and is null when none
                // is selected.
                putString("avatar_onboarding", fragment.selectedProfession?.avatar)
            }
            val profileIntent = Intent(fragment.activity, ProfileActivity::class.java).putExtras(bundle)
            fragment.startActivityForResult(profileIntent, Constant.PROFESSION_REQUEST_CODE)
            fragment.applySlideTransition()
        } else {
            // A calling activity is present only when this screen was started for a result, so in
            // that case it returns to the caller instead of opening home.
            val callingActivity = fragment.activity?.callingActivity?.className ?: ""
            if (callingActivity.isNotEmpty()) {
                val bundle = Bundle()
                // The empty bundle means RESULT_OK is returned with no extras.
                fragment.finishWithResult(fragment.activity!!, bundle, Activity.RESULT_OK)
            } else {
                fragment.openMainNavigation(fragment.context!!, Constant.NavigationType.HOME)
            }
        }
    }

}
