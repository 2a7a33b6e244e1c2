package app.chat.fragment

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState
import app.dispatch.q

class SubmitQuestionCallback(
    val viewModel: ChatSubjectViewModel, disposable: y0.b.y.a,
    response: q<SubmitQuestionResult>?, state: ViewState.Response?
) :
    ViewStateObserver<SubmitQuestionResult>(disposable, response, state) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
    }

    override fun onSuccess(it: SubmitQuestionResult, response: ViewState.Response) {
        // The result is stored before the response is passed on, because ordinal 101 in
        // ChatStateObserver reads submitResult.
        viewModel.submitResult?.j(it)
        viewModel.responseLiveData.j(response)
    }

}
