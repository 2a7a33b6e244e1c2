/*
 * Forwards a row click to the adapter's item click listener with the position captured when the
 * row was bound.
 */
package g.a.a.a.b.a.chathistory

import android.view.View

class ChatHistoryClickListener(val adapter: ChatHistoryAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.mOnItemClickListener.onItemClick(v, position)
    }
}
