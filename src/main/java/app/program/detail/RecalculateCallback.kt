/*
 * Observer for a score recalculation: on success it stores the reply's updatedAt value in the view
 * model, using an empty string when the reply carries no data or no value, and then posts the
 * response tag so observers read the stored value.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.RecalculateScoreResult
import mu.sekolah.android.widget.ViewState

internal class RecalculateCallback(
        private val viewModel: ProgramDetailViewModel,
        disposables: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        response: ViewState.Response
) : ViewStateObserver<RecalculateScoreResult>(disposables, stateLiveData, response) {

    override fun handleSuccess(data: RecalculateScoreResult, response: ViewState.Response) {
        viewModel.updatedAt = data.data?.updatedAt ?: ""
        viewModel.responseLiveData.setValue(response)
    }

    override fun showMessage(message: String) {
        showError(message)
    }
}
