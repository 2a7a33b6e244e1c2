package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.b

class NewCommentHandler(val viewModel: ChatRoomViewModel) : b<Any?> {

    override fun call(o: Any?) {
        val comment = o as QiscusComment?

        if (null != comment) {
            // Only comments of the open room pass; a null chatRoom value throws at !!.
            if (comment.roomId == this.viewModel.chatRoom.d()!!.id) {
                this.viewModel.sentComment.j(comment)
                this.viewModel.markAsFailed(comment)
            }
        }
    }

}
