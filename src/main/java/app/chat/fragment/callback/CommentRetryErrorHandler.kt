/*
 * On an error, publishes the held comment as failedComment, but only when it belongs to the room
 * currently held by the view model.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action1

class CommentRetryErrorHandler(
    val viewModel: ChatRoomViewModel,
    val comment: QiscusComment
) : Action1<Throwable?> {
    override fun call(o: Throwable?) {
        val throwable = o as Throwable?
        if (this.comment.roomId == this.viewModel.chatRoom.value!!.id) {
            this.viewModel.failedComment.value = this.comment
        }
    }

}
