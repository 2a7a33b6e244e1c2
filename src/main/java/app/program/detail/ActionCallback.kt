/*
 * Observer for a request whose DefaultResult reply is not read: on success it only forwards the
 * response tag it receives to the view model's responseLiveData, so observers learn the call
 * finished, and showMessage passes text straight to showError.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

internal class ActionCallback(
        private val viewModel: ProgramDetailViewModel,
        disposables: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        response: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {

    override fun handleSuccess(data: DefaultResult, response: ViewState.Response) {
        viewModel.responseLiveData.setValue(response)
    }

    override fun showMessage(message: String) {
        showError(message)
    }
}
