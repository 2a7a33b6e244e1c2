/*
 * Reacts to the logout flag: true deletes the app's cache directory, opens home navigation and
 * calls ensureSignedIn, and false shows the default error alert.
 */
package app.account.handler

import androidx.lifecycle.Observer
import app.util.showErrorAlert
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.util.Constant

class LogoutObserver<T>(private val fragment: AccountFragment) : Observer<T> {

    override fun onChanged(data: T) {
        // The cast throws if the observed LiveData carries anything but a non-null Boolean.
        val isLogOut = data as Boolean
        if (isLogOut) {
            fragment.context!!.cacheDir.deleteRecursively()
            fragment.openMainNavigation(fragment.context!!, Constant.NavigationType.HOME)
            fragment.ensureSignedIn()
        } else fragment.showErrorAlert(
            fragment.context!!,
            fragment.getString(R.string.default_error_message)
        )
    }

}
