/*
 * Handles one page of the subject list. On success it records the next-page URL, replaces
 * viewModel.subjects with a new list of the returned items, and then posts the response tag.
 * Errors are shown with false as the second argument.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectResult
import mu.sekolah.android.widget.ViewState

class SubjectListObserver(
    private val viewModel: PortofolioViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<SubjectResult>(disposables, stateLiveData, response) {

    override fun showMessage(error: String) {
        showError(error, false)
    }

    override fun onSuccess(result: SubjectResult, response: ViewState.Response) {
        // A null next URL is stored as an empty string.
        viewModel.subjectNextUrl = result.nextUrl ?: ""
        viewModel.subjects = ArrayList<Subject>().also {
            // If subject is null, !! throws here. subjectNextUrl has already changed by then, but
            // subjects and responseLiveData have not.
            it.addAll(result.subject!!)
        }

        viewModel.responseLiveData.value = response
    }
}
