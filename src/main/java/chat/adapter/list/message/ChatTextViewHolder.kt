/*
 * Sets the message text after the base bind has run, then shows or hides the inherited sender view
 * according to showSender.
 */
package chat.adapter.list.message

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import mu.sekolah.android.R

class ChatTextViewHolder(binding: ViewDataBinding) : MessageViewHolder(binding) {

    val messageView: TextView? = binding.root.findViewById(R.id.message)

    override fun bind(message: QiscusComment) {
        super.bind(message)

        messageView?.text = message.message

        // Visibility is set on both branches because recycled holders keep whatever visibility
        // they had before.
        if (showSender) {
            sender?.visibility = View.VISIBLE
        } else {
            sender?.visibility = View.GONE
        }
    }

}
