/*
 * Observer for an enrollment-status request: it turns the returned DefaultResult into the view
 * model's isEnrolled flag before posting the response tag, so observers of responseLiveData read a
 * flag that is already set.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

internal class EnrollStatusCallback(
        private val viewModel: ProgramDetailViewModel,
        disposables: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        response: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {

    override fun handleSuccess(data: DefaultResult, response: ViewState.Response) {
        // Only a status of exactly 112 sets the flag; any other value clears it, so a repeat check
        // can also reset it to false.
        viewModel.isEnrolled = data.status == 112
        viewModel.responseLiveData.setValue(response)
    }

    override fun showMessage(message: String) {
        showError(message)
    }
}
