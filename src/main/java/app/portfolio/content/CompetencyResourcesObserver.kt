/*
 * Handles a competency response that carries resources. On success it replaces
 * viewModel.competencies with the returned list, or with an empty list when that is null, and
 * replaces competencyResources with the first competency's resources. It then posts the response
 * tag. Errors are shown with true as the second argument.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResource
import mu.sekolah.android.data.model.CompetencyResult
import mu.sekolah.android.widget.ViewState

class CompetencyResourcesObserver(
    private val viewModel: PortofolioViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<CompetencyResult>(disposables, stateLiveData, response) {

    override fun showMessage(error: String) {
        showError(error, true)
    }

    override fun onSuccess(result: CompetencyResult, response: ViewState.Response) {
        // A new list is built on each success, so a null competency list leaves an empty list
        // instead of throwing.
        viewModel.competencies = ArrayList<Competency>().also {
            it.addAll(result.competency ?: ArrayList())
        }

        // submitCompetencies reads and sends these resources, and hasCheckedCompetencies scans
        // them.
        viewModel.competencyResources = ArrayList<CompetencyResource>().also {
            // Resources come only from index 0; an empty or null list, or null resources, become
            // empty.
            it.addAll(result.competency?.firstOrNull()?.resources ?: ArrayList())
        }

        viewModel.responseLiveData.value = response
    }
}
