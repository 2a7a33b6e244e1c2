/*
 * Connects the authorization request to the view model. A successful value is written to
 * authResult for the screen's observers. Messages go through the base class's showError with false
 * as the second argument.
 */
package app.payment.prakerja

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.SendAuthPrakerjaModel
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class PrakerjaAuthObserver(
    val viewModel: PrakerjaViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) :
    ViewStateObserver<SendAuthPrakerjaModel>(disposables, stateLiveData, response) {

    override fun showMessage(message: String?) {
        showError(message, false)
    }

    override fun handleSuccess(value: SendAuthPrakerjaModel, response: ViewState.Response) {
        // Setting value directly is a LiveData write that is allowed only on the main thread.
        viewModel.authResult.value = value
    }
}
