/*
 * Receives a chat room id as a Long, closes the fragment's host activity, then looks the room up
 * in the Qiscus data store and opens it through the fragment.
 */
package chat.questiondetail

import app.util.showSnackbar
import app.ui.callbacks.ResultCallback
import com.qiscus.sdk.chat.core.QiscusCore

class ChatRoomListener(private val fragment: QuestionDetailFragment) : ResultCallback<Long> {
    override fun onError(errMessage: String) {
    }

    override fun onResult(result: Long, action: String) {
        val roomId = result
        try {
            // If the fragment has no activity, the !! throws here, so a snackbar is shown and the
            // room lookup is skipped.
            fragment.activity!!.finish()
        } catch (e: Exception) {
            fragment.viewDataBinding.root.showSnackbar("Maaf room belum tersedia")
            return
        }
        try {
            val room = QiscusCore.getDataStore().getChatRoom(roomId)
            fragment.openChatRoom(room, true)
        } catch (e: Exception) {
            fragment.viewDataBinding.root.showSnackbar("Maaf room belum tersedia")
        }
    }
}
