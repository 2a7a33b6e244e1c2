/*
 * Base holder for chat message rows. bind loads the sender avatar, optionally sets the sender
 * name, draws the delivery state icon, fills the time and date labels and highlights selected or
 * highlighted comments. Subclasses call super.bind first and then fill their own views. Every view
 * except the avatar is looked up as optional, so layouts without them still bind. showSender and
 * showTime are meant to be set before bind.
 */
package chat.adapter.list.message

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.media.DateFormatter
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R

open class MessageViewHolder(viewDataBinding: ViewDataBinding) :
                                                                    RecyclerView.ViewHolder(viewDataBinding.root) {
    /**
     * This is the only required view: a layout without R.id.avatar throws NullPointerException
     * while the holder is built.
     */
    var avatar: ImageView = itemView.findViewById(R.id.avatar)!!
    var sender: TextView? = itemView.findViewById(R.id.sender)
    private var date: TextView? = itemView.findViewById(R.id.date)
    /**
     * Saved at construction, so a recycled row whose date was turned red for a failed send can get
     * its normal colours back.
     */
    private val dateTextColors = date?.textColors
    var timeOfMessage: TextView? = itemView.findViewById(R.id.dateOfMessage)
    private var statusIcon: ImageView? = itemView.findViewById(R.id.state)
    var pendingColor: Int = ContextCompat.getColor(itemView.context, R.color.pending_message)
    var readColor: Int = ContextCompat.getColor(itemView.context, R.color.read_message)
    var failedColor: Int = ContextCompat.getColor(itemView.context, android.R.color.holo_red_dark)
    var showSender: Boolean = false
    var showTime: Boolean = false

    var root: View = viewDataBinding.root
    private val highlightDrawable: ColorDrawable = ColorDrawable(ContextCompat.getColor(root.context, R.color.primaryColor))

    open fun bind(comment: QiscusComment) {
        val context: Context = itemView.context
        val url = comment.senderAvatar
        // Load the sender avatar, cached as a resource, with the square placeholder
        val request = Glide.with(context).asDrawable()
        request.load(url)
        request
            .apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder_square).error(R.drawable.ic_placeholder_square).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(avatar)

        // When showSender is false, the sender text is not touched at all.
        if (showSender) {
            sender?.text = comment.sender
        }

        //Handling status delivery of the comment
        if (statusIcon != null) {
            // State -1 means failed, shown in red. States 0 and 1 are pending, with a reload icon.
            // States 2 and 3 get a single or double tick in the pending colour, and 4 gets a
            // double tick in the read colour. Any other state leaves the previous icon.
            when (comment.state) {
                -1 -> {
                    statusIcon!!.setColorFilter(failedColor)
                    statusIcon!!.setImageResource(R.drawable.ic_qiscus_error_send)
                }
                0, 1 -> {
                    statusIcon!!.setColorFilter(pendingColor)
                    statusIcon!!.setImageResource(R.drawable.ic_qiscus_reload_info)
                }
                2 -> {
                    statusIcon!!.setColorFilter(pendingColor)
                    statusIcon!!.setImageResource(R.drawable.ic_qiscus_single_tick)
                }
                3 -> {
                    statusIcon!!.setColorFilter(pendingColor)
                    statusIcon!!.setImageResource(R.drawable.ic_qiscus_double_tick)
                }
                4 -> {
                    statusIcon!!.setColorFilter(readColor)
                    statusIcon!!.setImageResource(R.drawable.ic_qiscus_double_tick)
                }
            }
        }

        updateHighlight(comment)

        timeOfMessage?.text = DateFormatter.formatMessageTime(comment.time)

        if (showTime) {
            timeOfMessage?.visibility = View.VISIBLE
        } else {
            timeOfMessage?.visibility = View.GONE
        }
        date?.apply {
            // A failed send replaces the date with the failure title in red.
            if (comment.state == -1) {
                setText(R.string.qiscus_failed_send_message_dialog_title)
                setTextColor(root.context.resources.getColor(android.R.color.holo_red_dark))
            } else {
                text = DateFormatter.formatDate(comment.time)
                dateTextColors?.let { setTextColor(it) }
            }
        }

        updateHighlight(comment)
    }

    private fun updateHighlight(comment: QiscusComment) {
        // An alpha of 51 out of 255 gives the primary colour at about 20 percent opacity. The one
        // drawable is reused for every highlight of this holder.
        highlightDrawable.alpha = 51

        if (comment.isSelected || comment.isHighlighted) {
            itemView.background = highlightDrawable
        } else {
            itemView.background = null
        }
    }
}
