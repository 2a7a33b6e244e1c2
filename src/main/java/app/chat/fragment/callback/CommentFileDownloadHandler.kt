package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.b
import java.io.File

class CommentFileDownloadHandler(
    val viewModel: ChatRoomViewModel, val file: File,
    val comment: QiscusComment
) : b<Any?> {

    override fun call(o: Any?) {
        val commentSend = o as QiscusComment?
        val context = QiscusCore.getDataStore() as h0.k.b.a.a.l.a.b
        // Records the file path under the emitted comment's room and id; a null emission throws at
        // !!.
        context.d(commentSend!!.roomId, commentSend.id, this.file.absolutePath)
        this.comment.isDownloading = false
        this.viewModel.markAsFailed(commentSend)
    }

}
