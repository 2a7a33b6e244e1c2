package app.onboarding

import android.content.SharedPreferences
import app.data.repository.ApiRepository

/**
 * The sign-up form's state: the onboarding fields plus the name and password that a regular
 * registration sends.
 */
class SignUpViewModel(preferences: SharedPreferences, repository: ApiRepository) :
    OnBoardingViewModel(preferences, repository) {

    var name: String = ""
    var password: String = ""
}
