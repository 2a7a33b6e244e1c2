/*
 * Feeds each emitted page of room members into the fileHelper list of the view model of
 * GroupInfoFragment.
 */
package app.chat.group

import androidx.lifecycle.Observer
import app.chat.fragment.callback.ChatRoomViewModel
import com.qiscus.sdk.chat.core.data.model.QiscusRoomMember

class RoomMessagesObserver<T>(val fragment: GroupInfoFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val result = data as List<QiscusRoomMember>
        fragment.apply {
            // An empty page marks the fragment's scroll listener as having reached its end.
            if (result.isEmpty()) {
                scrollListener.endReached = true
            }
            // Page 1 replaces the list and later pages append to it.
            if (currentPage == 1) {
                (viewModel as ChatRoomViewModel).fileHelper?.clear()
                (viewModel as ChatRoomViewModel).fileHelper?.addAll(result)
            } else {
                (viewModel as ChatRoomViewModel).fileHelper?.addAll(result)
            }
        }
    }


}
