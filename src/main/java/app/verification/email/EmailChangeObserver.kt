/*
 * Handles the String result of an email change call. On success the returned value is saved as the
 * user's email and the key is posted. On error the message and this observer's response key are
 * stored in the view model for EmailMessageObserver.
 */
package app.verification.email

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import app.util.AppUtils
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable

class EmailChangeObserver(private val viewModel: EmailVerificationViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, response: ViewState.Response)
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
