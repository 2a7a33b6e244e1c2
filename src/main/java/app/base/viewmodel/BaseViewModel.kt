/*
 * Shared view-model base that exposes LiveData for view state, response kinds and one-shot
 * messages, and owns a CompositeDisposable that is cleared and disposed in onCleared. loadFile
 * posts a progress state, then either hides it and hands the body to the caller or posts a
 * blocking error state. loadChatRooms pages through chat rooms recursively using the shared page
 * counter, storing every room locally until the requested room appears, and resets page to 1 on
 * each final outcome.
 */
package app.base.viewmodel

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.repository.ApiRepository
import app.ui.callbacks.ResultCallback
import io.reactivex.disposables.CompositeDisposable
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.QiscusCore
import app.util.putBoolean
import app.util.saveUserProfile
import mu.sekolah.android.widget.ViewState
import okhttp3.ResponseBody
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class BaseViewModel : ViewModel() {

    var messages: SingleLiveEvent<String> = SingleLiveEvent()
    @JvmField val stateLiveData = MutableLiveData<ViewState>()
    @JvmField val responseLiveData = MutableLiveData<ViewState.Response>()
    /**
     * Once onCleared has disposed this container, any later add disposes the new subscription at
     * once.
     */
    @JvmField var disposables = CompositeDisposable()
    val compositeDisposable: CompositeDisposable get() = disposables

    /**
     * The next chat-room page to request, advanced by loadChatRooms between recursive calls.
     */
    var page: Int = 1

    fun hideState() {
        val viewState = ViewState().apply {
            stateStatus = ViewState.Status.GONE
        }

        stateLiveData.postValue(viewState)
    }

    override fun onCleared() {
        disposables.clear()
        disposables.dispose()
    }

    /**
     * The result body goes only to onResult; nothing here keeps it.
     */
    @SuppressLint("CheckResult")
    fun loadFile(repository: ApiRepository, url: String, onResult: (response: ResponseBody?) -> Unit) {
        stateLiveData.postValue(ViewState().apply {
            stateStatus = ViewState.Status.PROGRESSING
        })

        disposables.add(repository.downloadFile(url)
                .subscribe({ response ->
                    if (response != null) {
                        hideState()
                        onResult(response)
                    }

                }, {
                    // postValue keeps only the latest pending value, so observers may see just the
                    // ERROR state and not the GONE from hideState.
                    hideState()
                    val resposne = ViewState.Response.DEFAULT
                    stateLiveData.postValue(ViewState().apply {
                        stateStatus = ViewState.Status.ERROR
                        stringMessage = "Oops, sepertinya kami tidak menemukan file belajar kamu..."
                        isErrorBlocking = true
                        this.response = resposne
                    })
                    it.printStackTrace()
                }))
    }

    fun loadChatRooms(courseId: Long, listener: ResultCallback<Long>) {

        // Asks for page `page` with at most 100 rooms per request.
        QiscusApi.getInstance().getAllChatRooms(true, false, true, page, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rooms ->

                    if (rooms != null && rooms.isNotEmpty()) {
                        rooms.forEach {
                            QiscusCore.getDataStore().addOrUpdate(it)
                        }

                        // Advanced before recursing, so if page 1 lacks the room the next call
                        // requests page 2.
                        page += 1

                        // keep paging until the requested room is stored locally
                        if (QiscusCore.getDataStore().getChatRoom(courseId) == null) {
                            loadChatRooms(courseId, listener)
                        } else {
                            listener.onResult(courseId, "")
                            page = 1
                        }
                    } else {
                        // A null or empty page means the room was not found on any page, so the
                        // error carries an empty message.
                        listener.onError("")
                        page = 1
                    }

                }, {
                    // A throwable with no message is reported as the string "null".
                    listener.onError(it.message.toString())
                    page = 1
                })
    }

    /**
     * Stores the profile derived from the token and sets the login flag.
     */
    fun saveLogin(preferences: SharedPreferences, token: String?) {
        preferences.saveUserProfile(token)
        preferences.putBoolean("isUserLogin", true)
    }
}
