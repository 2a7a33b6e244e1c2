/*
 * Handles an emitted comment: a null comment, or one from a room other than the current chatRoom,
 * is ignored.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action1

class IncomingCommentHandler(val viewModel: ChatRoomViewModel) : Action1<Any?> {

    override fun call(o: Any?) {
        val comment = o as QiscusComment?

        if (null != comment) {
            // chatRoom must be set, or !! throws. The comment is published as sentComment before
            // markAsFailed runs on it.
            if (comment.roomId == this.viewModel.chatRoom.value!!.id) {
                this.viewModel.sentComment.value = comment
                this.viewModel.markAsFailed(comment)
            }
        }
    }

}
