/*
 * Click handler for a reply's reply button that reports its item and the holder's position at
 * click time.
 */
package app.comment.ui

import android.view.View
import mu.sekolah.android.data.model.CommentItem

class ReplyClickHandler(
    private val holder: CommentReplyViewHolder,
    private val item: CommentItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.listener?.onItemClick(item, holder.adapterPosition)
    }

}
