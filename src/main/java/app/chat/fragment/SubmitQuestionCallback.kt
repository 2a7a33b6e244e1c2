/*
 * Saves a submitted-question result on ChatSubjectViewModel and then publishes the response.
 * Errors go to showError with false, without changing the stored result.
 */
package app.chat.fragment

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class SubmitQuestionCallback(
    val viewModel: ChatSubjectViewModel, disposable: CompositeDisposable,
    response: MutableLiveData<ViewState>, state: ViewState.Response
) :
    ViewStateObserver<SubmitQuestionResult>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
    }

    override fun onSuccess(it: SubmitQuestionResult, response: ViewState.Response) {
        // The result is stored before the response is passed on, because SUBMIT_QUESTION in
        // ChatStateObserver reads submitResult.
        viewModel.submitResult?.value = it
        viewModel.responseLiveData.value = response
    }

}
