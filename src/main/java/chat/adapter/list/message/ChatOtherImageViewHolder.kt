/*
 * Binds an image message from another user. The message's JSON extra payload supplies the image
 * location and caption. Remote URLs go through loadImage, and local paths are shown directly. The
 * holder registers itself as the message's progress and downloading listener and remembers the
 * bound message. Callbacks for a message this recycled holder no longer shows are therefore
 * ignored.
 */
package chat.adapter.list.message

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.qiscus.sdk.chat.core.QiscusCore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress
import org.json.JSONObject

class ChatOtherImageViewHolder(binding: ViewDataBinding) :
    MessageViewHolder(binding), QiscusComment.ProgressListener, QiscusComment.DownloadingListener {

    val thumbnailView: ImageView? = binding.root.findViewById(R.id.thumbnail)
    val captionView: TextView? = binding.root.findViewById(R.id.message)
    val progressView: QiscusCircleProgress? = binding.root.findViewById(R.id.progress_qiscus)
    private var boundComment: QiscusComment? = null

    override fun bind(message: QiscusComment) {
        super.bind(message)
        boundComment = message
        message.setProgressListener(this)
        message.setDownloadingListener(this)

        try {
            // getString throws when url, caption or file_name is missing. A payload without
            // file_name therefore also skips the image and caption, and the catch block only logs.
            val data = JSONObject(message.extraPayload)
            val url = data.getString("url")
            val caption = data.getString("caption")
            data.getString("file_name")

            // Any value starting with http, https included, is treated as remote. Anything else is
            // read as a file path.
            if (url.startsWith("http")) {
                loadImage(message, url)
            } else {
                val file = File(url)

                GlobalScope.launch(Dispatchers.Main) {
                    thumbnailView?.setImageURI(Uri.fromFile(file))
                }
            }

            // An empty caption hides the caption view instead of leaving a blank line.
            if (caption.isEmpty()) {
                captionView?.visibility = View.GONE
            } else {
                captionView?.visibility = View.VISIBLE
                captionView?.text = caption
            }
        } catch (e: Throwable) {
            Log.e("ChatOtherImageVH", "Could not parse malformed JSON: \"${message.extraPayload}\"")
        }
    }

    /**
     * Shows the locally stored copy when the data store has one for this message id. Otherwise
     * Glide loads the URL, shows the square placeholder while loading and on error, and caches
     * only the decoded resource on disk.
     */
    fun loadImage(message: QiscusComment, url: String) {
        // Prefer the copy already downloaded to local storage
        val localFile = QiscusCore.getDataStore().getLocalPath(message.id)
        if (localFile != null) {
            // Cancels any Glide request still bound to the view, so a late remote load cannot
            // overwrite the local image set below.
            thumbnailView?.let { Glide.with(itemView.context).clear(it) }
            GlobalScope.launch(Dispatchers.Main) {
                thumbnailView?.setImageURI(Uri.fromFile(localFile))
            }
        } else {
            val context: Context = itemView.context
            val view = thumbnailView!!
            val requestBuilder = Glide.with(context).asDrawable()
            requestBuilder.load(url)
            requestBuilder
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder_square).error(R.drawable.ic_placeholder_square).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(view)
        }
    }

    override fun onDownloading(qiscusComment: QiscusComment, downloading: Boolean) {
        // Compared with boundComment, so a holder recycled to another message ignores updates for
        // its previous one.
        if (qiscusComment != boundComment) return
        progressView?.visibility = if (downloading) View.VISIBLE else View.GONE
    }

    override fun onProgress(qiscusComment: QiscusComment, progress: Int) {
        if (qiscusComment != boundComment) return
        progressView?.setProgress(progress)
    }
}
