/*
 * Receives the logout response and reports it on the view model's logoutLiveData: true after
 * wiping the stored session, false after showing the error message.
 */
package app.account.handler

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.util.clearSession
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

class LogoutCallback(
    private val viewModel: AccountViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) {
        showError(message, false)
        // False makes LogoutObserver show a generic error alert instead of navigating away.
        viewModel.logoutLiveData.value = false
    }

    override fun handleSuccess(data: DefaultResult, response: ViewState.Response) {
        // The session is cleared before the flag flips, so it is already gone when LogoutObserver
        // reacts to true.
        viewModel.sharedPreferences.clearSession()
        viewModel.logoutLiveData.value = true
    }

}
