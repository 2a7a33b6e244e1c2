/*
 * Handles one page of the competency list. On success it records the next-page URL, replaces
 * viewModel.competencies with a new list of the returned items, and then posts the response tag.
 * Errors are shown with false as the second argument.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResult
import mu.sekolah.android.widget.ViewState

class CompetencyListObserver(
    private val viewModel: PortofolioViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<CompetencyResult>(disposables, stateLiveData, response) {

    override fun showMessage(error: String) {
        showError(error, false)
    }

    override fun onSuccess(result: CompetencyResult, response: ViewState.Response) {
        // A null next URL is stored as an empty string.
        viewModel.competencyNextUrl = result.nextUrl ?: ""
        viewModel.competencies = ArrayList<Competency>().also {
            // If competency is null, !! throws here. competencyNextUrl has already been updated by
            // then, but competencies and responseLiveData have not.
            it.addAll(result.competency!!)
        }

        viewModel.responseLiveData.value = response
    }
}
