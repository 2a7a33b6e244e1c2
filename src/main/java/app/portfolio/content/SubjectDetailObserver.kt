/*
 * Handles the result of a subject detail request. On success it stores the detail on the shared
 * PortofolioViewModel and then posts the response tag, so listeners on responseLiveData can read
 * subjectDetail. Errors go to showError with true as the second argument.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.SubjectResultDetail
import mu.sekolah.android.widget.ViewState

class SubjectDetailObserver (
    private val viewModel: PortofolioViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<SubjectResultDetail>(disposables, stateLiveData, response) {

    override fun showMessage(error: String) {
        showError(error, true)
    }

    override fun onSuccess(result: SubjectResultDetail, response: ViewState.Response) {

        // This is assigned before the tag is posted, so a listener reacting to the tag already
        // sees the new detail.
        viewModel.subjectDetail = result.subjectDetail
        viewModel.responseLiveData.value = response
    }
}
