/*
 * Holds the preferences and repository for the email verification flow, plus responseState, which
 * the error observers set and EmailMessageObserver reads to choose a dialog.
 */
package app.verification.email

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.widget.ViewState

class EmailVerificationViewModel(
        val preferences: SharedPreferences,
        @JvmField val repository: ApiRepository)
    : BaseViewModel() {
    val responseState = MutableLiveData<ViewState.Response>()
    // Created but never read
    val emailState = MutableLiveData<String>()
}
