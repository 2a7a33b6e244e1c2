/*
 * Handles the question list API result by pushing it into the view model. Non-empty data replaces
 * the adapter's items, and the result and its response state are then published through LiveData.
 */
package app.chat.roomlist

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.QuestionModelResult
import mu.sekolah.android.widget.ViewState

class QuestionListApiObserver(private val viewModel: QuestionListViewModel, disposables: CompositeDisposable, stateLiveData: MutableLiveData<ViewState>, loading: ViewState.Response) : ViewStateObserver<QuestionModelResult>(disposables, stateLiveData, loading) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(questions: QuestionModelResult, response: ViewState.Response) {
        viewModel.also {
            it.questionAdapter.also {
                // An empty result leaves the previous rows in place, and only the LiveData updates
                // below let observers react to it.
                if (questions.data.isNotEmpty()) {
                    it.items = questions.data
                    it.notifyDataSetChanged()
                }
            }

            it.questionsLiveData.value = questions
            it.responseLiveData.value = response
        }
    }


}
