/*
 * Reacts only to a SUBMIT_ID_QUESTION response. It stores the submitted room id in the shared
 * reference and asks the chat server for up to 100 rooms on an IO thread. The list goes to
 * RoomListHandler, or the error to ErrorReporter, on the main thread.
 */
package app.chat.attachment

import androidx.lifecycle.Observer
import app.chat.fragment.callback.ErrorReporter
import app.chat.fragment.callback.RoomListHandler
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import kotlin.jvm.internal.Ref
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import mu.sekolah.android.widget.ViewState

class RoomLoadObserver<T>(val fragment: FirstQuestionFragment,
    val roomIdRef: Ref.LongRef) : Observer<T> {

    override fun onChanged(t: T) {
        val response = t as ViewState.Response?

        if (response != null && response.ordinal == ViewState.Response.SUBMIT_ID_QUESTION.ordinal) {
            // A missing id anywhere along the chain becomes "0", so the reference then holds 0L.
            roomIdRef.element = (fragment.viewModel.submitResult.value?.data?.results?.room?.roomId ?: "0").toLong()

            val viewModel = fragment.viewModel
            QiscusApi.getInstance().getAllChatRooms(true, false, true, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RoomListHandler(viewModel),
                    ErrorReporter(viewModel)
                )
        }
    }
}
