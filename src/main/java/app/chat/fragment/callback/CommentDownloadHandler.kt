package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.b

class CommentDownloadHandler(val viewModel: ChatRoomViewModel, val comment: QiscusComment) : b<Any?> {

    override fun call(o: Any?) {
        this.comment.isDownloading = false
        // Clears the flag on the captured comment, then marks the emitted one, which must be
        // non-null.
        this.viewModel.markAsFailed(o as QiscusComment)
    }

}
