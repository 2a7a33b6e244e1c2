/*
 * Loads a question's comments and requests a chat session over the API. Both calls use the token
 * stored under "userToken" in shared preferences, run on the IO scheduler and deliver results on
 * the main thread. Comment results fill the adapter this class owns, and session results go to
 * apiResponseListener through SessionObserver.
 */
package chat.questiondetail

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import app.ui.callbacks.ResultCallback
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.ListQuestionResults
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState.Response
import okhttp3.MediaType
import okhttp3.RequestBody

class QuestionDetailViewModel(
    val repository: ApiRepository,
    val apiResponseListener: ResultCallback<SubmitQuestionResult>
) : BaseViewModel() {
    var adapter = CommentAdapter()

    fun loadQuestionDetail(roomId: String) {
        val observer = object : ViewStateObserver<ListQuestionResults>(
            disposables, stateLiveData, Response.SUBMIT_QUESTION
        ) {
            override fun handleSuccess(result: ListQuestionResults, response: Response) {
                // Comments are reversed before display. A null or empty list leaves the adapter's
                // current comments in place rather than clearing them.
                val list = result.data?.results?.comment?.reversed()
                if (!list.isNullOrEmpty()) {
                    adapter.comments.clear()
                    adapter.comments.addAll(list)
                    adapter.notifyDataSetChanged()
                }

            }

            override fun showMessage(message: String?) {
                showError(message, true)
            }
        }
        // A missing key gives the empty default. The !! below throws only if null was stored under
        // that key.
        val token = repository.sharedPreferences.getString("userToken", "")
        repository.apiService
            .getQuestionDetail(token!!, roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun getSession(roomId: Long) {
        val observer = SessionObserver(
            this,
            disposables,
            stateLiveData,
            Response.GET_SESSION_CHAT
        )
        val token = repository.sharedPreferences.getString("userToken", "")!!
        val map = mutableMapOf("room_id" to roomId.toString())
        // For example, roomId 42 gives the JSON body {"room_id":"42"}, with the id sent as a
        // string.
        val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject)
        repository.apiService
            .getSession(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
