/*
 * Reports the result of a subject submission. It ignores the DefaultResult body and only posts the
 * response tag to responseLiveData, which is the same success handling as the observer built
 * inside submitSubjects. Errors go to showError with false.
 */
package app.portfolio.content

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

class SubmitSubjectObserver(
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
