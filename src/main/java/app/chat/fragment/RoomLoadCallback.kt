package app.chat.fragment

import app.databinding.MainTabsBinding3
import app.ui.callbacks.ResultCallback
import com.qiscus.sdk.chat.core.QiscusCore

class RoomLoadCallback(val observer: ChatStateObserver) : ResultCallback {

    override fun onError(errMessage: String) {
        h0.q.a.b.q2(
            observer.fragment.dataBinding<MainTabsBinding3>().anchorView,
            "Maaf room belum tersedia"
        )
    }

    override fun onRoomLoaded(roomId: Any?, message: String?) {
        // Throws if roomId is not a Long, and this cast sits outside the try.
        val id = roomId as Long
        // A failure to look up or open the room shows the same notice as onError.
        try {
            val room = QiscusCore.getDataStore().getChatRoom(id)
            observer.fragment.openChatRoom(room, true)
        } catch (e: Exception) {
            h0.q.a.b.q2(
                observer.fragment.dataBinding<MainTabsBinding3>().anchorView,
                "Maaf room belum tersedia"
            )
        }

    }
}
