/*
 * Triggers the fragment's swipe refresh on every change of the observed value.
 */
package app.chat.room.observer

import androidx.lifecycle.Observer

class ChatRoomChangeObserver<T>(private val fragment: ChatRoomListFragment) : Observer<T> {
    override fun onChanged(chatRoom: T) {
        fragment.onSwipeRefresh()
    }
}
