package app.quiz.intro

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.QuizQuestionPreviewResult
import mu.sekolah.android.widget.ViewState
import app.dispatch.q
import y0.b.y.a

class KeyAnswerPreviewObserver(private val viewModel: QuizIntroViewModel,     disposable: a,
                               liveData: q, responseState: ViewState.Response) : ViewStateObserver(disposable = disposable,liveData = liveData, responseState = responseState){
    override fun showMessage(message: String) {
        showError(message, false)
    }

    /**
     * The view model field is set before posting so the observer opening the preview screen reads
     * this result.
     */
    override fun <T: Any> onResult(result: T, response: ViewState.Response) {
        val data = result as QuizQuestionPreviewResult
        viewModel.quizPreview = data.data
        viewModel.responseLiveData.j(response)
    }

}
