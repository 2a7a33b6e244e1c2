/*
 * Holds the shared preferences and repository that the account handlers reach through it, and the
 * avatar and logout LiveData those handlers write.
 */
package app.account.handler

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository

class AccountViewModel(
    val sharedPreferences: SharedPreferences,
    val repository: ApiRepository
) : BaseViewModel() {

    var avatarLiveData = MutableLiveData<String>()
    val logoutLiveData = MutableLiveData<Boolean>()
}
