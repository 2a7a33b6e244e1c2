package app.chat.fragment.callback

import android.net.Uri
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import rx.Observable
import rx.functions.Func1

/**
 * Used after an upload yields a Uri: it writes the Uri string into the held comment as its
 * attachment URL, then returns the send-message Observable for that comment.
 */
class UploadAttachmentFunc(val comment: QiscusComment) : Func1<Uri, Observable<QiscusComment>> {

    override fun call(uri: Uri): Observable<QiscusComment> {
        this.comment.updateAttachmentUrl(uri.toString())
        return QiscusApi.getInstance().sendMessage(this.comment)
    }

}
