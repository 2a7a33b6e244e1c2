/*
 * Binds a file message row, reading the file name from the comment's JSON extra payload and
 * showing a circular progress and a file icon while the file downloads. The holder registers
 * itself as the comment's progress and download listener. boundComment filters out events from
 * comments it no longer shows.
 */
package chat.adapter.list.message

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.media.DateFormatter
import app.progress.api.ProgressVisibility
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress
import org.json.JSONObject

class FileMessageViewHolder(viewDataBinding: ViewDataBinding) : MessageViewHolder(viewDataBinding), QiscusComment.ProgressListener,
        QiscusComment.DownloadingListener {
    private var progress: ProgressVisibility? = itemView.findViewById<QiscusCircleProgress>(R.id.progress_qiscus)
    var message: TextView? = itemView.findViewById(R.id.message)
    private var fileIcon: ImageView? = itemView.findViewById(R.id.ic_file)
    private var boundComment: QiscusComment? = null

    override fun bind(comment: QiscusComment) {
        super.bind(comment)
        boundComment = comment
        comment.setProgressListener(this)
        comment.setDownloadingListener(this)
        try {
            val payload = JSONObject(comment.extraPayload)
            // The value is unused, but a payload without "url" throws here, so the name and time
            // below are skipped and only the log line runs.
            payload.getString("url")
            val filename = payload.getString("file_name")
            message?.text = filename
            // Repeats the time that super.bind already set.
            timeOfMessage?.text = DateFormatter.formatMessageTime(comment.time)

        } catch (e: Throwable) {
            Log.e("SampleCore", "Could not parse malformed JSON: \"" + comment.extraPayload + "\"")
        }

    }

    override fun onDownloading(comment: QiscusComment, downloading: Boolean) {
        if (comment != boundComment) return
        progress?.setVisibility(if (downloading) View.VISIBLE else View.GONE)
    }

    override fun onProgress(comment: QiscusComment, percentage: Int) {
        if (comment != boundComment) return
        progress?.setProgress(percentage)
        fileIcon?.visibility = View.GONE
        // The file icon appears only at 100 percent and is hidden at every lower value.
        if (percentage == 100){
            fileIcon?.visibility = View.VISIBLE
        } else{
            fileIcon?.visibility = View.GONE
        }

    }

}
