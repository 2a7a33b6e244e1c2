/*
 * Forwards an image click, together with the row position captured at bind time, to the adapter's
 * onItemClickListener.
 */
package chat.questiondetail

import android.view.View

class CommentImageClickListener(
    private val adapter: CommentAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickListener.onItemClick(view, position)
    }
}
