/*
 * Handles a quiz question preview result for the intro screen: error messages go to showError with
 * false, and on success the preview is stored on the view model and the given response is emitted.
 */
package app.quiz.intro

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.QuizQuestionPreviewResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class DiscussionPreviewObserver(private val viewModel: QuizIntroViewModel,     disposable: CompositeDisposable,
                                liveData: MutableLiveData<ViewState>, responseState: ViewState.Response) : ViewStateObserver<QuizQuestionPreviewResult>(disposable, liveData, responseState){
    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(data: QuizQuestionPreviewResult, response: ViewState.Response) {
        // This is set before the response is emitted, so code reacting to that response already
        // sees the new quizPreview.
        viewModel.quizPreview = data.data
        viewModel.responseLiveData.value = response
    }
}
