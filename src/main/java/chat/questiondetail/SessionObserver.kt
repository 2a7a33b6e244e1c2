/*
 * Passes the session request's outcome to the view model's apiResponseListener. On success it
 * hands over the SubmitQuestionResult with an empty action string. A message from the base
 * observer is first shown as an error and then passed to onError, with null becoming an empty
 * string.
 */
package chat.questiondetail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class SessionObserver(
    private val viewModel: QuestionDetailViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: Response
) : ViewStateObserver<SubmitQuestionResult>(disposables, stateLiveData, response) {
    override fun handleSuccess(result: SubmitQuestionResult, response: Response) {
        viewModel.apiResponseListener.onResult(result, "")
    }

    override fun showMessage(message: String?) {
        showError(message, true)
        viewModel.apiResponseListener.onError(message.orEmpty())
    }
}
