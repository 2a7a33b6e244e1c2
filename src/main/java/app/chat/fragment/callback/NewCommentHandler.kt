/*
 * Handles an emitted comment only when it is non-null and belongs to the current chatRoom.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action1

class NewCommentHandler(val viewModel: ChatRoomViewModel) : Action1<Any?> {

    override fun call(o: Any?) {
        val comment = o as QiscusComment?

        if (null != comment) {
            // chatRoom must be set, or !! throws. sentComment is set before markAsFailed is
            // called.
            if (comment.roomId == this.viewModel.chatRoom.value!!.id) {
                this.viewModel.sentComment.value = comment
                this.viewModel.markAsFailed(comment)
            }
        }
    }

}
