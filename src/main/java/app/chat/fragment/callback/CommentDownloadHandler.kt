/*
 * When the emission arrives, clears the comment's downloading flag and passes the emitted comment
 * to markAsFailed. A null emission makes the cast throw.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action1

class CommentDownloadHandler(val viewModel: ChatRoomViewModel, val comment: QiscusComment) : Action1<Any?> {

    override fun call(o: Any?) {
        this.comment.isDownloading = false
        this.viewModel.markAsFailed(o as QiscusComment)
    }

}
