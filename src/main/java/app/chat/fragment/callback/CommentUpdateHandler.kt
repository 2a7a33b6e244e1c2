package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action1

/**
 * Publishes each emitted comment, including null, as the view model's updatedComment.
 */
class CommentUpdateHandler(val viewModel: ChatRoomViewModel) : Action1<Any?> {

    override fun call(o: Any?) {
        this.viewModel.updatedComment.value = o as QiscusComment?
    }

}
