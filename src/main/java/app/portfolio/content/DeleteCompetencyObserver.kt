/*
 * Reports the result of a competency delete request. The DefaultResult body is ignored and only
 * the response tag is posted to responseLiveData, so no list or detail in the ViewModel changes
 * here. Errors go to showError with false.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

class DeleteCompetencyObserver(
    private val viewModel: PortofolioViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposables, stateLiveData, response) {

    override fun showMessage(error: String) {
        showError(error, false)
    }

    override fun onSuccess(result: DefaultResult, response: ViewState.Response) {
        viewModel.responseLiveData.value = response
    }
}
