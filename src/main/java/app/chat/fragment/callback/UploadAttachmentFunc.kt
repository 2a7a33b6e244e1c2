package app.chat.fragment.callback

import android.net.Uri
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import g1.n.f

class UploadAttachmentFunc(val comment: QiscusComment) : f<Uri, Any?> {

    override fun call(uri: Uri): Any? {
        // The attachment URL is set before sending, so the message carries the uploaded uri.
        this.comment.updateAttachmentUrl(uri.toString())
        return QiscusApi.getInstance().sendMessage(this.comment)
    }

}
