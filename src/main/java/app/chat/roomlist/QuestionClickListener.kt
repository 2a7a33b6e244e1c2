/*
 * Forwards a row click, with the holder's current adapter position, to the adapter's item click
 * listener.
 */
package app.chat.roomlist

import android.view.View

class QuestionClickListener(private val adapter: QuestionAdapter, private val holder: QuestionAdapter.QuestionViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.mOnItemClickListener.onItemClick(view, holder.adapterPosition)
    }
}
