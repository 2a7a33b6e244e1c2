package app.chat.room.observer

import androidx.lifecycle.Observer
import app.binding.BindingAdapters
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel

/**
 * The value is cast to a nullable room list. A non-list value throws, and the cast does not check
 * element types.
 */
class ChatRoomListObserver<T>(private val fragment: ChatRoomListFragment) : Observer<T> {
    override fun onChanged(chatRooms: T) {
        val rooms = chatRooms as List<QiscusChatRoom>?

        BindingAdapters.setVisible(fragment.mViewDataBinding.viewState.layoutLoading, false)

        //if response is null or empty
        //we will set end reached boolean as true
        if (rooms == null || rooms.isEmpty()) {
            fragment.scrollListener.endReached = true
        }

        //if page is reset back to 1
        //now we clear the localStore and add the rooms from response
        //else we just add the rooms from response
        if (fragment.page == 1) {
            fragment.viewModel.localStore.clear()
            // A null response counts as an empty list, so page 1 still clears the store even when
            // nothing arrives.
            fragment.viewModel.localStore.addAll(rooms ?: ArrayList())
        } else {
            fragment.viewModel.localStore.addAll(rooms ?: ArrayList())
        }

        //after we get our actual data,
        //now we show empty state if adapter item count is 0
        val isEmpty = (fragment.viewModel.localStore.itemCount == 0)

        // The empty-state content is set on every change, even while the container stays hidden.
        val emptyStateModel = EmptyStateModel()
        emptyStateModel.title = (fragment.getString(R.string.no_chat_yet))
        emptyStateModel.description = (fragment.getString(R.string.use_tanyamu_desc))
        emptyStateModel.background = (R.drawable.bg_empty_chat)

        fragment.mViewDataBinding.emptyState.setEmptyState(emptyStateModel)
        if (!isEmpty) {
            // The button is hidden in both branches. Only the container's visibility depends on
            // isEmpty.
            BindingAdapters.setVisible(fragment.mViewDataBinding.emptyState.btnEmptyState, false)
            BindingAdapters.setVisible(fragment.mViewDataBinding.emptyState.containerEmpty, false)
        } else {
            BindingAdapters.setVisible(fragment.mViewDataBinding.emptyState.btnEmptyState, false)
            BindingAdapters.setVisible(fragment.mViewDataBinding.emptyState.containerEmpty, true)
        }

        //finally we hide loading
        fragment.mViewDataBinding.srChatRoom.isRefreshing = false
    }
}
