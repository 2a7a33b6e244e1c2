/*
 * Observer for a request whose DefaultResult reply needs no reading: on success it only forwards
 * the response tag it receives to the view model's responseLiveData, and showMessage hands the
 * text to showError unchanged.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

internal class ReportSuccessCallback(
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
