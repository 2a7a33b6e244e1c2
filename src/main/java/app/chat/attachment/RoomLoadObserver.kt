package app.chat.attachment

import androidx.lifecycle.Observer
import app.chat.fragment.callback.ErrorReporter
import app.chat.fragment.callback.RoomListHandler
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import kotlin.jvm.internal.Ref
import mu.sekolah.android.widget.ViewState

/**
 * On the matching response, stores the new room id in the shared ref and refreshes the room list,
 * so that ChatRoomObserver can later look the room up by that id.
 */
class RoomLoadObserver<T>(val fragment: FirstQuestionFragment,
    val roomIdRef: Ref.LongRef) : Observer<T> {

    override fun onChanged(t: T) {
        val response = t as ViewState.Response?

        if (response != null && response.ordinal == 104) {
            // A missing room id falls back to "0"; a non-numeric id makes toLong throw.
            roomIdRef.element = (fragment.viewModel.submitResult.value?.data?.results?.room?.roomId ?: "0").toLong()

            val viewModel = fragment.viewModel
            QiscusApi.getInstance().getAllChatRooms(true, false, true, 1, 100)
                .o(g1.s.a.a())
                .l(g1.m.b.a.a())
                .n(
                    RoomListHandler(viewModel),
                    ErrorReporter(viewModel)
                )
        }
    }
}
