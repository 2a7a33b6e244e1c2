package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.b

class CommentRetryErrorHandler(
    val viewModel: ChatRoomViewModel,
    val comment: QiscusComment
) : b<Any?> {
    /**
     * The throwable is unused; the comment is flagged failed only for the current room.
     */
    override fun call(o: Any?) {
        val throwable = o as Throwable?
        if (this.comment.roomId == this.viewModel.chatRoom.d()!!.id) {
            this.viewModel.failedComment.j(this.comment)
        }
    }

}
