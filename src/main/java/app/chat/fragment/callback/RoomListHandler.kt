/*
 * Saves each room in a non-empty emitted list to the Qiscus data store and then publishes the list
 * as chatRooms.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import rx.functions.Action1

class RoomListHandler(val viewModel: ChatRoomViewModel) : Action1<Any?> {

    override fun call(o: Any?) {
        val rooms = o as List<QiscusChatRoom>?
        if (null != rooms && rooms.isNotEmpty()) {
            val context = QiscusCore.getDataStore()
            for (room in rooms) {
                context.addOrUpdate(room)
            }
            this.viewModel.chatRooms.value = rooms
        }

    }

}
