/*
 * Standalone success and error handler for a quiz-start request. It writes the result into
 * viewModel.quiz before posting the response to viewModel.responseLiveData, so observers see the
 * quiz already set. Errors go to showError with false, and the response tag comes from the
 * constructor.
 */
package app.quiz.intro

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.QuizQuestionResult
import mu.sekolah.android.widget.ViewState

class QuizStartObserver(private val viewModel: QuizIntroViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, responseType: ViewState.Response) : ViewStateObserver<QuizQuestionResult>(disposables, stateLiveData, responseType) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(data: QuizQuestionResult, response: ViewState.Response) {
        viewModel.quiz = data.data
        viewModel.responseLiveData.value = response
    }
}
