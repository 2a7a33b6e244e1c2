package app.quiz

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.QuizEndResult
import mu.sekolah.android.widget.ViewState
import app.dispatch.q
import y0.b.y.a

/**
 * Errors are shown through showError with false; a successful result is not stored, and only the
 * next state is passed on.
 */
class QuizEndCallback(
    private val viewModel: QuizViewModel,
    disposables: a,
    liveData: q<QuizEndResult>,
    response: ViewState.Response
) : ViewStateObserver<QuizEndResult>(disposables, liveData, response) {
    override fun showMessage(message: String) = showError(message, false)

    override fun handleSuccess(result: QuizEndResult, nextState: ViewState.Response) = viewModel.run {
        responseLiveData.j(nextState)
    }
}
