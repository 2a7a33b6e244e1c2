/*
 * Holds a reply row's binding and the listener its ReplyClickHandler calls on a tap.
 */
package app.comment.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCommentReplyBinding

class CommentReplyViewHolder(
    val binding: ItemCommentReplyBinding
) : RecyclerView.ViewHolder(binding.root) {
    var listener: CommentReplyClickListener? = null
}
