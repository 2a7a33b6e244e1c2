/*
 * Handles the result of ending a quiz through ViewStateObserver. Messages are routed to showError
 * with a false flag. On success the returned result is ignored and the next response state is
 * pushed into the view model's responseLiveData.
 */
package app.quiz

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.QuizEndResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class QuizEndCallback(
    private val viewModel: QuizViewModel,
    disposables: CompositeDisposable,
    liveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<QuizEndResult>(disposables, liveData, response) {
    override fun showMessage(message: String) = showError(message, false)

    override fun handleSuccess(result: QuizEndResult, nextState: ViewState.Response) = viewModel.run {
        // Only nextState reaches observers; nothing from the end result is kept.
        responseLiveData.value = nextState
    }
}
