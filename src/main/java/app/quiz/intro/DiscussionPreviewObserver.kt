package app.quiz.intro

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.QuizQuestionPreviewResult
import mu.sekolah.android.widget.ViewState
import app.dispatch.q
import y0.b.y.a

class DiscussionPreviewObserver(private val viewModel: QuizIntroViewModel,     disposable: a,
                                liveData: q, responseState: ViewState.Response) : ViewStateObserver(disposable = disposable, liveData = liveData, responseState = responseState){
    override fun showMessage(message: String) {
        showError(message, false)
    }

    /**
     * The preview is stored on the view model before the response is posted, so the handler for it
     * reads fresh data.
     */
    override fun <T: Any> onResult(result: T, response: ViewState.Response) {
        val data = result as QuizQuestionPreviewResult
        viewModel.quizPreview = data.data
        viewModel.responseLiveData.j(response)
    }
}
