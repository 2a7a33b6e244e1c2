/*
 * Single-method callback that hands a list of QiscusRoomMember to its implementer.
 */
package app.chat.attachment

import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember

interface RoomMembersCallback {
    fun onMembersLoaded(members: List<QiscusRoomMember>)
}
