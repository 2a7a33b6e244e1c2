package app.comment.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoRowBinding2

class CommentReplyViewHolder(
    val binding: InfoRowBinding2
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, and taps before then are ignored.
     */
    var listener: CommentReplyClickListener? = null
}
