/*
 * Holds the preferences and API repository for deep-link handling, plus the profile that
 * ProfileObserver stores.
 */
package app.base

import android.content.SharedPreferences
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.userprofile.UserProfile

class DeeplinkViewModel(val sharedPreferences: SharedPreferences, val repository: ApiRepository) : BaseViewModel() {

  var userProfile: UserProfile? = null
}
