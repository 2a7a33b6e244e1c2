package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi

/**
 * Copies each reported upload progress value into the held comment's progress as an Int.
 */
class UploadProgressListener(val comment: QiscusComment) : QiscusApi.ProgressListener {

    override fun onProgress(progress: Long) {
        this.comment.progress = progress.toInt()
    }

}
