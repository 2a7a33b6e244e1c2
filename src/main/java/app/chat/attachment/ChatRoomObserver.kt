/*
 * Opens the chat screen after the room list loads. The room id is read from the shared reference,
 * and any failure in the lookup or launch shows a snackbar instead.
 */
package app.chat.attachment

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.QiscusCore
import kotlin.jvm.internal.Ref

class ChatRoomObserver<T>(val fragment: FirstQuestionFragment, val roomIdRef: Ref.LongRef) : Observer<T> {

    override fun onChanged(t: T) {

        try {
            // The emitted value is ignored. The id comes from roomIdRef, which RoomLoadObserver
            // sets when the submit succeeds.
            val room: QiscusChatRoom = QiscusCore.getDataStore().getChatRoom(roomIdRef.element)
            FirstQuestionFragment.openChatRoom(fragment, room)
        } catch (e: Exception) {
            AppUtils.showSnackbar(fragment.viewDataBinding.root, "Maaf room belum tersedia")
        }
    }
}
