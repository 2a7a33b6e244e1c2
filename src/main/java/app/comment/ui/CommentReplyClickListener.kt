/*
 * Callback a reply row uses to report a tapped item and its position.
 */
package app.comment.ui

import mu.sekolah.android.data.model.CommentItem

interface CommentReplyClickListener {
    fun onItemClick(item: CommentItem, position: Int)
}
