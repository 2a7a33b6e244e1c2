/*
 * Shows questions as chat-room style rows. The whole list is assigned to items with no diffing, so
 * callers must notify the adapter after they replace it. Each row click goes through a
 * QuestionClickListener, which passes the row's current position on to mOnItemClickListener.
 */
package app.chat.roomlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatItemBinding
import app.ui.callbacks.ItemClickListener
import app.ui.loadUrl
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Question

class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: List<Question>
    /**
     * This must be set before any row is clicked, or the lateinit access throws.
     */
    lateinit var mOnItemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ChatItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_room2,
            parent,
            false
        )
        return QuestionViewHolder(binding)
    }

    /**
     * Reports zero rows until items is first assigned, so the RecyclerView can attach before any
     * data arrives.
     */
    override fun getItemCount() = if (::items.isInitialized) items.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionViewHolder).also { holder ->
            val data = items[holder.adapterPosition]
            data.also {
                loadUrl(holder.dataBinding.avatar.context, it.roomAvatar ?: "", holder.dataBinding.avatar)

                holder.dataBinding.name.text = if (!it.roomName.isNullOrEmpty()) it.roomName else ""

                // Unread count and last message are hidden on every bind, and so is the time
                // below, so recycled rows never show them.
                holder.dataBinding.layoutUnreadCount.visibility = View.GONE
                holder.dataBinding.tvLastMessage.visibility = View.GONE
            }

            holder.dataBinding.tvTime.visibility = View.GONE

            holder.itemView.setOnClickListener(QuestionClickListener(this, holder))
        }
    }

    class QuestionViewHolder(val dataBinding: ChatItemBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
