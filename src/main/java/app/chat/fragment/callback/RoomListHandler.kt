package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import g1.n.b

class RoomListHandler(val viewModel: ChatRoomViewModel) : b<Any?> {

    override fun call(o: Any?) {
        // Null or empty lists are ignored; otherwise each room goes to the store before chatRooms
        // is updated.
        val rooms = o as List<QiscusChatRoom>?
        if (null != rooms && rooms.isNotEmpty()) {
            val context = QiscusCore.getDataStore() as h0.k.b.a.a.l.a.b
            for (room in rooms) {
                context.a(room)
            }
            this.viewModel.chatRooms.j(rooms)
        }

    }

}
