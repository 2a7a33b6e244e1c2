/*
 * Lists chat rooms for a RecyclerView, kept in order by compareItems with the newest last comment
 * first. Each bind fills one row from a room: the avatar through Glide, the name, the last comment
 * or its attachment name, the formatted time, an unread badge, and a muted icon when the room id
 * is in mutedRoomIds. Clicks and long presses go to listeners that the owning fragment assigns,
 * with the holder's current position.
 */
package app.chat.room.observer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatItemBinding
import app.media.DateFormatter
import app.ui.callbacks.ItemClickListener
import app.ui.photo.list.SortedListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import mu.sekolah.android.R

/**
 * The user's chat rooms, the one with the latest comment first, with the last comment, its time
 * and the unread count. Muted rooms show the muted icon.
 */
class ChatRoomListAdapter : SortedListAdapter<QiscusChatRoom, ChatRoomListAdapter.ViewHolder>() {

    /**
     * Read only when a row is clicked, so it must be set before the first click; the fragment
     * assigns it in initViews.
     */
    lateinit var mOnItemClickListener: ItemClickListener
    var mOnItemLongClickListener: ItemClickListener? = null
    var mutedRoomIds: List<String?> = emptyList()

    override fun compareItems(item1: QiscusChatRoom, item2: QiscusChatRoom): Int {
        val time1 = item1.lastComment?.time?.time ?: 0L
        val time2 = item2.lastComment?.time?.time ?: 0L
        // Newest last comment first; a room with no last comment counts as time 0 and sorts after
        // all others. Ties fall back to the higher id first, e.g. two rooms at time 5000 with ids
        // 7 and 3 are ordered 7, then 3.
        return if (time1 != time2) time2.compareTo(time1) else item2.id.compareTo(item1.id)
    }

    override fun getItemClass(): Class<QiscusChatRoom> = QiscusChatRoom::class.java

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ChatItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_chat_room2, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val room = items.get(position)
        val lastComment = room.lastComment
        holder.binding.apply {
            Glide.with(root.context)
                .load(room.avatarUrl.orEmpty())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle))
                .into(avatar)
            layoutHeader.visibility = View.GONE
            name.text = room.name.orEmpty()
            tvLastMessage.text = when {
                lastComment == null -> ""
                lastComment.isAttachment -> lastComment.attachmentName
                else -> lastComment.message
            }
            tvTime.text = lastComment?.let { DateFormatter.formatMessageTime(it.time) } ?: ""
            layoutUnreadCount.visibility = if (room.unreadCount > 0) View.VISIBLE else View.GONE
            tvUnreadCount.text = room.unreadCount.toString()
            // The muted list holds strings, so the numeric id is converted before the lookup.
            ivMutedIcon.visibility = if (mutedRoomIds.contains(room.id.toString())) View.VISIBLE else View.GONE
        }
        holder.itemView.setOnClickListener { mOnItemClickListener.onItemClick(it, holder.adapterPosition) }
        holder.itemView.setOnLongClickListener {
            mOnItemLongClickListener?.onItemClick(it, holder.adapterPosition)
            // Consumes the long press only when a listener is set.
            mOnItemLongClickListener != null
        }
    }

    class ViewHolder(val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root)
}
