/*
 * Handles the result of a competency detail request. On success it stores the detail on the shared
 * PortofolioViewModel and then posts the response tag, so listeners on responseLiveData can read
 * competencyDetail. Errors go to showError with true as the second argument.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.CompetencyResultDetail
import mu.sekolah.android.widget.ViewState

class CompetencyDetailObserver(
    private val viewModel: PortofolioViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<CompetencyResultDetail>(disposables, stateLiveData, response) {

    override fun showMessage(error: String) {
        showError(error, true)
    }

    override fun onSuccess(result: CompetencyResultDetail, response: ViewState.Response) {

        // This is assigned before the tag is posted, so a listener reacting to the tag already
        // sees the new detail. It becomes null when the result carries none.
        viewModel.competencyDetail = result.competencyDetail
        viewModel.responseLiveData.value = response
    }
}
