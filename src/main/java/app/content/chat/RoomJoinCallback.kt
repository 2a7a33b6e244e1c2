package app.content.chat

import android.app.Dialog
import app.databinding.FragmentContentIntroBinding
import app.ui.callbacks.ResultCallback
import app.util.showSnackbar
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom

/**
 * Opens a chat room from the id returned by a join request.
 */
class RoomJoinCallback(private val fragment: ContentIntroFragment, private val dialog: Dialog) : ResultCallback<Long> {

    override fun onError(errMessage: String) {
        dialog.dismiss()
        (fragment.viewDataBinding as FragmentContentIntroBinding).root.showSnackbar(message = "Maaf room belum tersedia")

    }

    /**
     * Both a failed lookup and a failed open show the same snackbar as onError. Like onError,
     * this path closes the dialog.
     */
    override fun onResult(response: Long, roomId: String) {
        dialog.dismiss()
        try {
            val room: QiscusChatRoom = QiscusCore.getDataStore().getChatRoom(response)
            fragment.openChatRoom(room, true)
        } catch (ignored: Exception) {
            (fragment.viewDataBinding as FragmentContentIntroBinding).root.showSnackbar(message = "Maaf room belum tersedia")
        }
    }
}
