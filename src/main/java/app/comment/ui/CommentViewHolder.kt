/*
 * Row holder for one comment that hosts its own vertical reply list with a private
 * CommentReplyAdapter. The outer adapter sets listener and commentId on each bind. Reply taps
 * arrive here through onItemClick and are passed on as onReplySubmit, carrying the comment's id,
 * this row's position and the reply's position as subPosition.
 */
package app.comment.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding
import mu.sekolah.android.data.model.CommentItem

class CommentViewHolder(
    @JvmField val binding: ListItemBinding
) : RecyclerView.ViewHolder(binding.root), CommentReplyClickListener {
    @JvmField var listener: CommentActionListener? = null
    val replyAdapter = CommentReplyAdapter()
    var layoutManager: LinearLayoutManager
    @JvmField var context: Context?
    var commentId : String = ""

    init {
        layoutManager = LinearLayoutManager(binding.layoutList.recyclerView.context, RecyclerView.VERTICAL, false)
        context = binding.root.context
        with(binding.layoutList.recyclerView) {
            replyAdapter.listener = this@CommentViewHolder
            setHasFixedSize(true)
            setLayoutManager(this@CommentViewHolder.layoutManager)
            // Nested scrolling is off so the reply list moves with the outer list instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
            adapter = replyAdapter
        }
    }

    override fun onItemClick(item: CommentItem, position: Int) {
        listener?.onReplySubmit(commentId, item, adapterPosition, position)
    }
}
