package app.onboarding.dialog

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository

class OnboardingPrefsViewModel(private val repository: ApiRepository, val preferences: SharedPreferences) : BaseViewModel() {

    /**
     * A null value counts as false.
     */
    fun isTrue(value: Boolean?): Boolean {
        return value ?: false
    }
}
