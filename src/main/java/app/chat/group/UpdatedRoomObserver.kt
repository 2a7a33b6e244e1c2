package app.chat.group

import androidx.lifecycle.Observer
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom

/**
 * A room whose members changed. If the signed-in user is no longer in it, the screen ends as
 * RoomObserver does; otherwise the info screen shows the room again.
 */
class UpdatedRoomObserver<T>(val fragment: GroupInfoFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val room = t as QiscusChatRoom
        val userId = QiscusCore.getQiscusAccount()?.email
        if (room.member.none { it.email == userId }) {
            RoomObserver<T>(fragment).onChanged(t)
        } else {
            fragment.chatRoom = room
            fragment.setupView()
        }
    }
}
