/*
 * Handles the result of loading a quiz question preview through ViewStateObserver. Messages go to
 * showError with a false flag. On success the preview data is stored on the view model, and then
 * the next response state is published.
 */
package app.quiz

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.QuizQuestionPreviewResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class QuizPreviewCallback(
    private val viewModel: QuizViewModel,
    disposables: CompositeDisposable,
    liveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<QuizQuestionPreviewResult>(disposables, liveData, response) {
    override fun showMessage(message: String) = showError(message, false)

    override fun handleSuccess(result: QuizQuestionPreviewResult, nextState: ViewState.Response) = viewModel.run {
        // The preview is assigned before the state is published, so an observer reacting to
        // nextState reads the new preview rather than the previous one.
        preview = result.data
        responseLiveData.value = nextState
    }
}
