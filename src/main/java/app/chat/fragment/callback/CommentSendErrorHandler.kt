/*
 * On an error, publishes the held comment as failedComment only when its room id matches the view
 * model's current chat room.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action1

class CommentSendErrorHandler(val viewModel: ChatRoomViewModel, val comment: QiscusComment) : Action1<Throwable?> {

    override fun call(o: Throwable?) {
        val throwable = o as Throwable?
        if (this.comment.roomId == this.viewModel.chatRoom.value!!.id) {
            this.viewModel.failedComment.value = this.comment
        }
    }

}
