/*
 * Adds an onboarding gate to data-bound fragments. Before a navigation proceeds, verifyUser
 * fetches the user's profiles and checks, in order, email verification, profession verification,
 * required profession fields, institution validity and additional fields. The first check that
 * fails shows a dialog or starts email verification. The outcome reaches the caller through
 * onCompleted together with the given NavigationPage, rather than as a return value. initViews
 * must run before verifyUser because it sets mOnBoardingViewModel, whose repository, preferences
 * and state the check uses. isAdditionalData and currentUrl are shared between a verifyUser call
 * and the completion it schedules.
 */
package mu.sekolah.android.ui.base.onboarding

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import app.util.isOnboardingRequired
import app.util.toProfile
import mu.sekolah.android.R
import app.ui.callbacks.DialogActionListener
import app.pin.Dialogs
import app.base.BaseFragment
import app.base.viewmodel.BaseViewModel
import app.verification.email.EmailVerificationListener
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.NavigationPage
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.onboarding.dialog.OnboardingDialogListener
import app.onboarding.dialog.OnboardingPrefsViewModel
import app.onboarding.dialog.ProfileNavigationListener
import app.onboarding.dialog.SaveStringCallback

abstract class BaseOnBoardingFragment<T : BaseViewModel, B : ViewDataBinding> : BaseFragment<T, B>() {
    protected var onNegativeButtonClick: ((Dialog)->Unit) = {}


    /**
     * Set in initViews; any use before that throws because it is lateinit.
     */
    lateinit var mOnBoardingViewModel: OnboardingPrefsViewModel


    /**
     * Written by verifyUser and read again inside its completion closure, so a second verifyUser
     * call that runs before the first completes changes the value the first one sees.
     */
    var isAdditionalData: Boolean = false
    /**
     * Starts as Constant.APP_DEEPLINK and keeps its last value whenever verifyUser receives an
     * empty url.
     */
    var currentUrl: String = Constant.APP_DEEPLINK
    /**
     * true yields the empty_string resource and false the later resource; the result is used as
     * the negative button text of the confirm dialogs.
     */
    fun getNegativeButtonText(isAdditionalData : Boolean) : String =
        if (isAdditionalData) getString(R.string.empty_string) else getString(R.string.later)

    fun dismissDialog(dialog : Dialog) {
        dialog.dismiss()
    }

    /**
     * Builds the OTP bundle from the flag and the URL, and passes an anonymous listener that
     * overrides nothing.
     */
    fun startEmailVerification(isAdditionalData: Boolean, currentUrl : String) {
        showEmailVerification(
            this,
            createOtpBundle(isAdditionalData, currentUrl),
            object : EmailVerificationListener {

            }
        )
    }

    /**
     * The message depends on isAdditionalData, while the negative text depends on
     * hideNegativeButton. The listener passes the dialog to onNegativeButtonClick in
     * onDialogShown. In onDialogDismissed it opens profile onboarding with false and an empty
     * string, then dismisses the dialog.
     */
    fun showProfileVerification(hideNegativeButton: Boolean, isAdditionalData: Boolean, onNegativeButtonClick: (Dialog) -> Unit) {
        val message = if (isAdditionalData){
            getString(R.string.message_verification_profile_additional)
        } else {
            getString(R.string.message_verification_profile)
        }

        Dialogs.showConfirmDialog(
            requireContext(),
            getString(R.string.profile_verification_title),
            message,
            getString(R.string.next_1),
            getNegativeButtonText(hideNegativeButton),
            R.drawable.ic_out_off_time,
            object :DialogActionListener{
                override fun onDialogShown(dialog: Dialog) {
                    onNegativeButtonClick(dialog)
                }
                override fun onDialogDismissed(dialog: Dialog) {
                    openProfileOnboarding(false, "")
                    dialog.dismiss()
                }
            }
        ).show()


    }

    fun verifyUser(
        isAdditionalData: Boolean,
        url: String,
        navigationPage: NavigationPage,
        onNegativeButtonClick: (Dialog) -> Unit,
        onCompleted: (Boolean, NavigationPage) -> Unit
    ) {
        this.isAdditionalData = isAdditionalData
        // Example: a url of "" keeps the previous currentUrl, while a non-empty url replaces it.
        currentUrl = if (url.isNotEmpty()) url else currentUrl


        // Runs when SaveStringCallback invokes it after the profile request. result starts as true
        // and only a failed check sets it to false, so a user for whom onboarding is not required
        // passes with true.
        val onComplete : () -> Unit = {
            var result = true
            val isAdditionalData = this.isAdditionalData
            var currentUrl = this.currentUrl
            var profile = sharedPreferences.toProfile()
            currentUrl = if (currentUrl.isNotEmpty()) currentUrl else this.currentUrl
            when {
                // Each nested branch handles only the first failing check and skips the rest, so
                // at most one dialog or email verification starts per completion.
                sharedPreferences.isOnboardingRequired() -> {
                    when {
                        // The email and profession checks read the profile from sharedPreferences,
                        // while the later checks read it from mOnBoardingViewModel.preferences.
                        !profile.baseUserProfile.isEmailVerified -> {
                            startEmailVerification(isAdditionalData, currentUrl )
                            result = false
                        }

                        !profile.baseUserProfile.isProfessionVerified -> {
                            //if userProfession not verified show dialog.
                            Dialogs.showConfirmDialog(
                                requireContext(),
                                getString(R.string.profession_verification_title),
                                getString(R.string.message_verification_profession),
                                getString(R.string.next_1),
                                getNegativeButtonText(isAdditionalData),
                                R.drawable.ic_out_off_time,
                                OnboardingDialogListener(this,onNegativeButtonClick)
                            ).show()
                            result = false
                        }
                        else -> {
                            profile = mOnBoardingViewModel.preferences.toProfile()
                            // The profession name is lowercased before matching, and any name not
                            // listed counts as valid. Example: "Guru" becomes "guru" and is
                            // checked with teacherProfile.validateRequireField().
                            val isProfessionValid = when (profile.baseUserProfile.profession_name.toLowerCase()) {
                                "mahasiswa" -> mOnBoardingViewModel.orFalse(profile.mahasiswaProfile.validateRequireField())
                                "orangtua" -> mOnBoardingViewModel.orFalse(profile.parentProfile.validateRequireField())
                                "guru" -> mOnBoardingViewModel.orFalse(profile.teacherProfile.validateRequireField())
                                "murid" -> mOnBoardingViewModel.orFalse(profile.studentProfile.validateRequireField())
                                "other" -> mOnBoardingViewModel.orFalse(profile.otherProfile.validateRequireField())
                                "profesional" -> mOnBoardingViewModel.orFalse(profile.professionalProfile.validateRequireField())
                                "prakerja" -> mOnBoardingViewModel.orFalse(profile.prakerjaProfile.validateRequireField())
                                else -> true
                            }
                            if(!isProfessionValid){
                                val message = getString(R.string.message_verification_profile)
                                Dialogs.showConfirmDialog(
                                    requireContext(),
                                    getString(R.string.profile_verification_title),
                                    message,
                                    getString(R.string.next_1),
                                    getNegativeButtonText(isAdditionalData),
                                    R.drawable.ic_out_off_time,
                                    ProfileNavigationListener(this,false,onNegativeButtonClick)
                                ).show()
                                result = false
                            }else{
                                profile = mOnBoardingViewModel.preferences.toProfile()
                                // Only guru, murid and mahasiswa have an institution check; every
                                // other profession passes this step.
                                val isVerifiedProfile = when(profile.baseUserProfile.profession_name.toLowerCase()){
                                    "guru" -> mOnBoardingViewModel.orFalse(profile.teacherProfile.isInstitutionValid)
                                    "murid" -> mOnBoardingViewModel.orFalse(profile.studentProfile.isInstitutionValid)
                                    "mahasiswa" -> mOnBoardingViewModel.orFalse(profile.mahasiswaProfile.isInstitutionValid)
                                    else -> true
                                }
                                // Example: onboarding is required, email and profession are
                                // verified, and a murid has valid required fields but an invalid
                                // institution; a profile dialog is shown and onCompleted receives
                                // false with the given page.
                                if(!isVerifiedProfile){
                                    // Passes isAdditionalData as hideNegativeButton and false as
                                    // isAdditionalData, so the standard profile message is shown
                                    // and the negative text follows isAdditionalData.
                                    showProfileVerification(isAdditionalData, false, onNegativeButtonClick)
                                    result = false
                                }else{
                                    profile = mOnBoardingViewModel.preferences.toProfile()
                                    val isVerifiedAdditionalData = when(profile.baseUserProfile.profession_name.toLowerCase()){
                                        "mahasiswa" -> mOnBoardingViewModel.orFalse(profile.mahasiswaProfile.validateAdditionalField())
                                        "orangtua" -> mOnBoardingViewModel.orFalse(profile.parentProfile.validateAdditionalField())
                                        "guru" -> mOnBoardingViewModel.orFalse(profile.teacherProfile.validateAdditionalField())
                                        "murid" -> mOnBoardingViewModel.orFalse(profile.studentProfile.validateAdditionalField())
                                        "other" -> mOnBoardingViewModel.orFalse(profile.otherProfile.validateAdditionalField())
                                        "profesional" -> mOnBoardingViewModel.orFalse(profile.professionalProfile.validateAdditionalField())
                                        "prakerja" -> mOnBoardingViewModel.orFalse(profile.prakerjaProfile.validateAdditionalField())
                                        else -> true
                                    }
                                    // A failed additional-field check always yields false, but the
                                    // dialog is shown only to existing users; it carries the
                                    // additional-data message, and its negative text follows
                                    // isAdditionalData.
                                    if(!isVerifiedAdditionalData){
                                        if(sharedPreferences.toProfile().isExistingUser){
                                            showProfileVerification(isAdditionalData, true, onNegativeButtonClick)
                                        }
                                        result = false
                                    }
                                }
                            }
                        }
                    }
                }
            }

            onCompleted(result, navigationPage)

        }

        // The callback receives the view model's disposables and stateLiveData along with the
        // GET_USER_PROFILE response type; onCompleted is reached only when this callback calls
        // onComplete.
        val callback = SaveStringCallback(
            mOnBoardingViewModel,
            onComplete,
            mOnBoardingViewModel.disposables,
            mOnBoardingViewModel.stateLiveData,
            ViewState.Response.GET_USER_PROFILE
        )

        // Nothing is returned here; the outcome arrives later through onCompleted.
        mOnBoardingViewModel.repository.getProfiles().subscribe(callback)
    }

    override fun initViews() {
        // The factory ignores the requested class and always builds an OnboardingPrefsViewModel
        // from repository and sharedPreferences, so the unchecked cast holds only for that class.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(c1: Class<T>): T {
                return OnboardingPrefsViewModel(repository,sharedPreferences) as T
            }
        }
        // Reuse the stored view model, or create it through the factory and store it.
        val result = ViewModelProvider(this, viewModelFactory).get(OnboardingPrefsViewModel::class.java)
        mOnBoardingViewModel = result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down its view.
        onDestroyHook()
    }
}
