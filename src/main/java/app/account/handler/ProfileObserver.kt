/*
 * Parses a profile string, shows its name, profession and avatar on the account fragment, then
 * updates analytics user properties; a null value is ignored.
 */
package app.account.handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.ui.main.account.AccountFragment

class ProfileObserver<T>(private val fragment: AccountFragment) : Observer<T> {

    override fun onChanged(data: T) {
        (data as String?)?.run {
            val profile = Profile(this)
            fragment.showUserInfo(profile.baseUserProfile.name, profile.baseUserProfile.display_profession_name)
            fragment.loadAvatar(profile.baseUserProfile.avatar)
            // Swaps in a fresh, empty avatar LiveData, so observers still attached to the old
            // instance stop receiving avatar updates.
            fragment.viewModel.avatarLiveData = MutableLiveData()

            fragment.analyticsManager.setUserProperties()
        }
    }

}
