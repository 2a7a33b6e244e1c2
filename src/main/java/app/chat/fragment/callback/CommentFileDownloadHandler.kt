/*
 * When the emission arrives, records the file's absolute path in the Qiscus data store under the
 * emitted comment's room and id.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action1
import java.io.File

class CommentFileDownloadHandler(
    val viewModel: ChatRoomViewModel, val file: File,
    val comment: QiscusComment
) : Action1<Any?> {

    override fun call(o: Any?) {
        val commentSend = o as QiscusComment?
        val context = QiscusCore.getDataStore()
        // The emitted comment must be non-null, or !! throws here before the flag is cleared.
        context.addOrUpdateLocalPath(commentSend!!.roomId, commentSend.id, this.file.absolutePath)
        this.comment.isDownloading = false
        // Runs only after the path is stored and the downloading flag is cleared.
        this.viewModel.markAsFailed(commentSend)
    }

}
