/*
 * Handles a paged subject request: on success it records the next-page URL, empty when absent, and
 * replaces the view model's subjects with a copy of the returned page, then sets the response
 * type. Messages go to showError with a false flag.
 */
package app.portfolio.content

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.SubjectResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class SubjectPageCallback(
    private val viewModel: PortofolioViewModel,
    compositeDisposable: CompositeDisposable,
    liveDataValue: MutableLiveData<ViewState>,
    viewResponse: ViewState.Response
) :
    ViewStateObserver<Any>(compositeDisposable, liveDataValue, viewResponse) {

    override fun showMessage(msg: String?) {
        showError(msg, false)
    }

    override fun handleSuccess(result: Any, viewResponse: ViewState.Response) {
        val response = result as SubjectResult
        viewModel.subjectNextUrl = response.nextUrl ?: ""
        viewModel.subjects = ArrayList(response.subject!!)
        viewModel.responseLiveData.value = viewResponse
    }
}
