/*
 * Delivers answer-submission results to ChatRoomViewModel. Errors are both shown through showError
 * and stored in errorMessage.
 */
package app.chat.fragment.callback

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class SubmitAnswerCallback(
    val viewModel: ChatRoomViewModel, disposable: CompositeDisposable,
    response: MutableLiveData<ViewState>, state: ViewState.Response
) :
    ViewStateObserver<SubmitQuestionResult>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
        viewModel.errorMessage.value = errorMessage
    }

    override fun onSuccess(it: SubmitQuestionResult, response: ViewState.Response) {
        // Only status 200 publishes anything. A result with status 201, for example, sets neither
        // submitResult nor the response, and shows no error.
        if (it.status == 200) {
            viewModel.submitResult.value = it
            viewModel.responseLiveData.value = response
        }
    }

}
