/*
 * Handles the String result of a resend call. Success saves the returned value as the user's email
 * in preferences and posts the key. Failure stores the message and the construction-time response
 * key in the view model, where EmailMessageObserver reads them.
 */
package app.verification.email

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.util.AppUtils
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable

class EmailResendObserver(private val viewModel: EmailVerificationViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, response: ViewState.Response)
    : ViewStateObserver<String>(disposables, stateLiveData, response) {
    override fun showMessage(message: String) {
        showError(message, false)
        viewModel.messages.value = message
        viewModel.responseState.value = response
    }

    override fun onSuccess(data: String, key: ViewState.Response) {
        AppUtils.saveUserEmail(viewModel.preferences, data)
        viewModel.responseLiveData.value = key
    }
}
