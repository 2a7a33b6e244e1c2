/*
 * Binds a message that replies to another one. The reply text goes into the message view, and a
 * preview of the original message is built from replyTo. The preview names the sender as the long
 * "you" string when the original sender's email matches the logged-in account, and by sender name
 * otherwise. It then picks its content by the original message's type. Tapping the preview passes
 * the replying comment, not the original, to the optional ReplyListener.
 */
package chat.adapter.list.message

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.util.QiscusTextUtil
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter

class ChatReplyViewHolder(binding: ViewDataBinding, val replyListener: QiscusCommentsAdapter.ReplyListener?) : MessageViewHolder(binding) {

    val messageView: TextView? = binding.root.findViewById(R.id.message)
    val originImageView: ImageView? = binding.root.findViewById(R.id.origin_image)
    val originContentView: TextView? = binding.root.findViewById(R.id.origin_content)
    val iconView: ImageView? = binding.root.findViewById(R.id.icon)
    val originSenderView: TextView? = binding.root.findViewById(R.id.origin_sender)
    val originMessageContainer: ViewGroup? = binding.root.findViewById(R.id.origin_message)
    /**
     * Read once when the holder is created, so every later bind compares against the account that
     * was logged in at that moment.
     */
    val currentAccount: QiscusAccount? = QiscusCore.getQiscusAccount()

    override fun bind(qiscusComment: QiscusComment) {
        super.bind(qiscusComment)

        messageView?.text = qiscusComment.message
        // Declared non-null, so every comment bound to this holder is expected to carry a replyTo.
        val qiscusReply: QiscusComment = qiscusComment.replyTo
        originMessageContainer?.setOnClickListener {
            replyListener?.onReply(qiscusComment)
        }

        // Compared by email. For example, an original sent from the logged-in account's email
        // shows the "you" string. With no account, the sender name is shown unless senderEmail is
        // also null.
        originSenderView!!.text = if (qiscusReply.senderEmail == currentAccount?.email) {
            QiscusTextUtil.getString(R.string.you_long)
        } else {
            qiscusReply.sender
        }

        // For IMAGE or VIDEO, the preview shows a thumbnail and the caption, falling back to the
        // attachment name when the caption is empty. FILE and AUDIO hide the thumbnail and show an
        // icon with the attachment name or the voice-message label. Any other type shows the
        // original text alone.
        when(qiscusReply.type) {
            QiscusComment.Type.IMAGE, QiscusComment.Type.VIDEO -> {
                if (originImageView != null) {
                    originImageView.visibility = View.VISIBLE

                    // Use the downloaded copy when there is one, else the remote attachment
                    val localFile = QiscusCore.getDataStore().getLocalPath(qiscusReply.id)
                    if (localFile != null) {
                        val context: Context = root.context
                        val requestBuilder = Glide.with(context).asDrawable()
                        requestBuilder.load(localFile)
                        requestBuilder
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder_square).error(R.drawable.ic_placeholder_square).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(originImageView)
                    } else {
                        val context: Context = originImageView.context
                        // The remote branch loads the attachment URI as a string. Both branches
                        // use the same placeholder and disk-cache options.
                        val url = qiscusReply.attachmentUri.toString()
                        val requestBuilder = Glide.with(context).asDrawable()
                        requestBuilder.load(url)
                        requestBuilder
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder_square).error(R.drawable.ic_placeholder_square).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(originImageView)
                    }
                }

                // Hidden explicitly because a recycled holder may still show the icon from an
                // earlier FILE or AUDIO reply.
                iconView?.visibility = View.GONE
                originContentView!!.text = if(TextUtils.isEmpty(qiscusReply.caption)) qiscusReply.attachmentName else qiscusReply.caption
            }
            QiscusComment.Type.FILE -> {
                originImageView?.visibility = View.GONE
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(R.drawable.ic_document)
                }
                originContentView!!.text = qiscusReply.attachmentName
            }
            QiscusComment.Type.AUDIO -> {
                originImageView?.visibility = View.GONE
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageResource(android.R.drawable.presence_audio_online)
                }
                originContentView!!.text = QiscusTextUtil.getString(R.string.qiscus_voice_message)
            }
            else -> {
                // Both views are reset here because a recycled holder may carry a thumbnail or
                // icon from a media reply.
                originImageView?.visibility = View.GONE
                iconView?.visibility = View.GONE
                originContentView!!.text = qiscusReply.message
            }
        }
    }
}
