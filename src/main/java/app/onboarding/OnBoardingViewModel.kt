/*
 * Holds the onboarding form state shared by the sign-up screens and this package's observers:
 * ProfessionLoadObserver fills professions, and the profile observers set userProfile and persist
 * the login.
 */
package app.onboarding

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.Profession
import mu.sekolah.android.data.model.userprofile.UserProfile

open class OnBoardingViewModel constructor(val preferences: SharedPreferences, val repository: ApiRepository) :
    BaseViewModel() {

    var selectedIndex = 0
    var userProfile: UserProfile? = null

    var fullName: String = ""
    var email: String = ""
    var phoneNumber: String = ""
    var birthDate: String = ""
    var gender: String = ""

    var selectedProfession: Profession = Profession()
    /**
     * One list instance that ProfessionLoadObserver clears and refills in place, so existing
     * references to it see the new contents.
     */
    var professions = ArrayList<Profession>()

    init {
        ArrayList<Profession>()
    }

}
