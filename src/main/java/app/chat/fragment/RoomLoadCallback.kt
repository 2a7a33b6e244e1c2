/*
 * Opens a loaded chat room in the fragment. If loading fails, or looking up the room in the Qiscus
 * data store throws, it shows the same snackbar.
 */
package app.chat.fragment

import app.binding.BindingAdapters
import app.ui.callbacks.ResultCallback
import com.qiscus.sdk.chat.core.QiscusCore

class RoomLoadCallback(val observer: ChatStateObserver) : ResultCallback<Long> {

    override fun onError(errMessage: String) {
        BindingAdapters.showSnackbar(
            observer.fragment.mViewDataBinding.anchorView,
            "Maaf room belum tersedia"
        )
    }

    /**
     * The message is not used. The room is fetched from the local store by id, and any exception
     * during the lookup or opening falls through to the snackbar.
     */
    override fun onResult(roomId: Long, message: String) {
        val id = roomId as Long
        try {
            val room = QiscusCore.getDataStore().getChatRoom(id)
            observer.fragment.openChatRoom(room, true)
        } catch (e: Exception) {
            BindingAdapters.showSnackbar(
                observer.fragment.mViewDataBinding.anchorView,
                "Maaf room belum tersedia"
            )
        }

    }
}
