package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.b

class CommentSendErrorHandler(val viewModel: ChatRoomViewModel, val comment: QiscusComment) : b<Any?> {

    /**
     * The throwable is unused; only comments of the open room are flagged failed.
     */
    override fun call(o: Any?) {
        val throwable = o as Throwable?
        if (this.comment.roomId == this.viewModel.chatRoom.d()!!.id) {
            this.viewModel.failedComment.j(this.comment)
        }
    }

}
