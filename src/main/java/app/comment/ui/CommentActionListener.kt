/*
 * Callbacks for comment row events: a tap on a reply's reply button, a tap on a comment's reply
 * button, and a request to load a comment's replies.
 */
package app.comment.ui

import mu.sekolah.android.data.model.CommentItem

interface CommentActionListener {

    fun onReplySubmit(parentId: String, childData: CommentItem, position: Int, subPosition:Int)

    fun onCommentClick(commentItem: CommentItem, position: Int)

    fun onLoadReplies(commentParent: CommentItem, position: Int, isFromUser:Boolean)

}
