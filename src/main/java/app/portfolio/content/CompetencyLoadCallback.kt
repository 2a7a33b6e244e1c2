/*
 * Handles a competency request: on success it stores the next-page URL, empty when absent, and a
 * copy of the competency list on PortofolioViewModel, then sets the response type on its
 * responseLiveData. Messages go to showError with a false flag.
 */
package app.portfolio.content

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CompetencyResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class CompetencyLoadCallback(
    private val viewModel: PortofolioViewModel,
    compositeDisposable: CompositeDisposable,
    liveDataValue: MutableLiveData<ViewState>,
    viewResponse: ViewState.Response
) : ViewStateObserver<Any>(compositeDisposable, liveDataValue, viewResponse) {

    override fun showMessage(msg: String?) {
        showError(msg, false)
    }

    override fun handleSuccess(result: Any, viewResponse: ViewState.Response) {
        val response = result as CompetencyResult
        viewModel.competencyNextUrl = response.nextUrl ?: ""
        // The competency list must be non-null here, since a null list throws.
        viewModel.competencies = ArrayList(response.competency!!)
        viewModel.responseLiveData.value = viewResponse
    }
}
