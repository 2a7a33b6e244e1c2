/*
 * Applies a chat history list to the fragment. A non-empty list replaces the adapter's items and
 * redraws the rows. An empty list shows the empty state and leaves the old rows in place. Either
 * way, the refresh spinner stops.
 */
package g.a.a.a.b.a.chathistory

import android.view.View
import androidx.lifecycle.Observer
import mu.sekolah.android.data.model.ChatHistoryModel

class ChatHistoryObserver(val fragment: ChatHistoryFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        val chat = t as List<ChatHistoryModel.ChatHistory>
        fragment.viewModel.chatDataSource?.apply {
            if (!chat.isEmpty()) {
                items = chat
                notifyDataSetChanged()
            }
        }
        fragment.mViewDataBinding.emptyState.containerEmpty.visibility =
            if (chat.isEmpty()) View.VISIBLE else View.GONE
        fragment.mViewDataBinding.srChatRoom.isRefreshing = false
    }
}
