/*
 * Holds the chapter state that the chat-content click listeners and observers read and write, and
 * makes two server calls with it. loadFeedbackFacil fetches feedback for chapterId using the
 * stored user token. updateProgress submits progress for programChapterId and chapterId.
 * chapterId, programChapterId, programArchived and content must be set before either call, because
 * both read them.
 */
package app.content.chat

import android.annotation.SuppressLint
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.data.model.FeedbackFacil
import mu.sekolah.android.data.model.FeedbackResult
import mu.sekolah.android.widget.ViewState

class ContentViewModel(@JvmField val repository: ApiRepository) : BaseViewModel() {
    @JvmField
    var isSubmitted: Boolean = false
    @JvmField
    var chapterId = 0
    @JvmField
    var programChapterId = 0
    @JvmField
    var programArchived = false
    /**
     * DiscussionRoomObserver writes this after a personal chat room is joined.
     */
    @JvmField
    var roomId: Long = 0
    @JvmField
    var content: Content? = null
    @JvmField
    var feedbackFacil: FeedbackFacil? = null

    fun loadFeedbackFacil() {
        val token = repository.preferences.getString("userToken", "")
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // setValue on LiveData is allowed.
        repository.api.getFeedbackFacil(token!!, chapterId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ViewStateObserver<FeedbackResult>(disposables, stateLiveData, ViewState.Response.GET_FEEDBACK_FACIL) {
                    override fun showMessage(message: String?) {
                        showError(message, true)
                    }

                    public override fun handleSuccess(result: FeedbackResult, response: ViewState.Response) {
                        // When there are several entries, only the last one is kept. An empty list
                        // leaves the earlier feedbackFacil in place but still posts the response.
                        if (!result.data.isEmpty())
                            feedbackFacil = result.data.last()
                        responseLiveData.setValue(response)
                    }
                })
    }

    // submits the chapter's progress unless the program is archived, it was already submitted or the content is complete
    @SuppressLint("CheckResult")
    fun updateProgress(options: String) {
        val isCompleted = content?.isComplete ?: false
        if (!programArchived && !isSubmitted && !isCompleted) {
            repository.submitActivity(programChapterId, chapterId, true, options).subscribe()
        }
    }
}
