/*
 * Observer for a free-enrollment request: it copies the reply's status and message into the view
 * model's shared response object, then posts the response tag so the screen can read them from
 * viewModel.response.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.FreeEnrolledModel
import mu.sekolah.android.widget.ViewState

internal class FreeEnrolledCallback(
        private val viewModel: ProgramDetailViewModel,
        disposables: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        response: ViewState.Response
) : ViewStateObserver<FreeEnrolledModel>(disposables, stateLiveData, response) {

    override fun handleSuccess(data: FreeEnrolledModel, response: ViewState.Response) {
        // Writes into the existing DefaultResult in place rather than replacing it, so anything
        // holding viewModel.response sees the new values.
        viewModel.response.status = data.status
        viewModel.response.message = data.message
        viewModel.responseLiveData.setValue(response)
    }

    override fun showMessage(message: String) {
        showError(message)
    }
}
