/*
 * Handles the first subject request: on success it copies the subject list into
 * PortofolioViewModel, takes the first subject's resources as subjectResources, and sets the
 * response type on responseLiveData. Messages go to showError with a true flag.
 */
package app.portfolio.content

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.SubjectResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class SubjectLoadCallback(
    private val viewModel: PortofolioViewModel,
    compositeDisposable: CompositeDisposable, liveDataValue: MutableLiveData<ViewState>,
    viewResponse: ViewState.Response
) :
    ViewStateObserver<Any>(compositeDisposable, liveDataValue, viewResponse) {

    override fun showMessage(msg: String?) {
        showError(msg, true)
    }

    override fun handleSuccess(result: Any, viewResponse: ViewState.Response) {
        val response = result as SubjectResult
        viewModel.subjects = ArrayList(response.subject ?: listOf())
        // With no subjects, or a first subject without resources, subjectResources becomes empty.
        viewModel.subjectResources = ArrayList(response.subject?.firstOrNull()?.resources ?: listOf())
        viewModel.responseLiveData.value = viewResponse
    }
}
