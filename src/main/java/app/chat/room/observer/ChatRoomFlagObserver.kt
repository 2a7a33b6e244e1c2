/*
 * Passes each emitted loading flag to the fragment, and a null value counts as false.
 */
package app.chat.room.observer

import androidx.lifecycle.Observer

class ChatRoomFlagObserver<T>(private val fragment: ChatRoomListFragment) : Observer<T> {
    override fun onChanged(isLoading: T) {
        fragment.setLoadingVisible(if (isLoading != null) isLoading as Boolean else false)
    }
}
