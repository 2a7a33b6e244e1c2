/*
 * Receives a quiz question preview result for the intro screen, showing failures through showError
 * with false, and on success saving the data to the view model before emitting the response it was
 * built with.
 */
package app.quiz.intro

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.QuizQuestionPreviewResult
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

class KeyAnswerPreviewObserver(private val viewModel: QuizIntroViewModel,     disposable: CompositeDisposable,
                               liveData: MutableLiveData<ViewState>, responseState: ViewState.Response) : ViewStateObserver<QuizQuestionPreviewResult>(disposable, liveData, responseState){
    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(data: QuizQuestionPreviewResult, response: ViewState.Response) {
        // The order matters: quizPreview must be in place before responseLiveData changes, so
        // listeners read the new preview.
        viewModel.quizPreview = data.data
        viewModel.responseLiveData.value = response
    }

}
