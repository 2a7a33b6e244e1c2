/*
 * View model holding a repository and preferences, with a helper that maps a null Boolean to
 * false.
 */
package app.onboarding.dialog

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository

class OnboardingPrefsViewModel(val repository: ApiRepository, val preferences: SharedPreferences) : BaseViewModel() {

    fun orFalse(value: Boolean?): Boolean {
        return value ?: false
    }
}
