/*
 * Reacts to any emitted error by hiding the loading layout, showing the error layout and stopping
 * the fragment's swipe-refresh spinner.
 */
package app.chat.room.observer

import androidx.lifecycle.Observer
import app.binding.BindingAdapters

class ChatRoomErrorObserver<T>(private val fragment: ChatRoomListFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val throwable = t as Throwable?

        BindingAdapters.setVisible(fragment.mViewDataBinding.viewState.layoutLoading, false)
        BindingAdapters.setVisible(fragment.mViewDataBinding.viewState.layoutError, true)
        fragment.mViewDataBinding.srChatRoom.isRefreshing = false
    }
}
