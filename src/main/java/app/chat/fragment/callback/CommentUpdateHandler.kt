package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.b

class CommentUpdateHandler(val viewModel: ChatRoomViewModel) : b<Any?> {

    override fun call(o: Any?) {
        // Null passes through; the cast fails only for values that are not comments.
        this.viewModel.updatedComment.j(o as QiscusComment?)
    }

}
