/*
 * Shows Qiscus comments in a RecyclerView from a sorted list kept newest first, picking one of ten
 * data-bound layouts from the comment's type and whether it is the user's own. getItemViewType
 * turns each comment into a view-type code, onCreateViewHolder turns that code into a holder with
 * the matching layout, and onBindViewHolder sets time and sender visibility before binding and
 * attaching click listeners. The adapter also holds the last delivered and last read comment ids,
 * which updateCommentStates applies to comment states in place, and gathers selected comments.
 */
package mu.sekolah.android.ui.main.chat.qiscussdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.util.QiscusAndroidUtil
import com.qiscus.sdk.chat.core.util.QiscusDateUtil
import app.ui.photo.list.MessageClickListener
import app.ui.photo.list.MessageLongClickListener
import app.ui.photo.list.SortedListAdapter
import mu.sekolah.android.R
import chat.adapter.list.message.AudioMessageViewHolder
import chat.adapter.list.message.ChatOtherImageViewHolder
import chat.adapter.list.message.ChatReplyViewHolder
import chat.adapter.list.message.ChatTextViewHolder
import chat.adapter.list.message.FileMessageViewHolder
import chat.adapter.list.message.MessageViewHolder

class QiscusCommentsAdapter : SortedListAdapter<QiscusComment, RecyclerView.ViewHolder>() {
    var replyListener: ReplyListener? = null
    /**
     * Highest comment id known to be delivered; with the default 0, no comment with a positive id
     * qualifies.
     */
    var lastDeliveredCommentId: Long = 0
    /**
     * Highest comment id known to be read; checked before lastDeliveredCommentId, so read wins
     * when both apply.
     */
    var lastReadCommentId: Long = 0

    /**
     * Computed once from the first comment's room, so every item is assumed to share that room and
     * later changes are not seen; it must not be read before data holds a comment.
     */
    private val isGroupChatType: Boolean by lazy {
        val room = QiscusCore.getDataStore().getChatRoom(data!![0].roomId)
        room.isGroup
    }

    /**
     * Own-message layout sits at an even index and the other party's at the next odd one;
     * onCreateViewHolder picks by index, so the order must stay as is.
     */
    val layoutIds = intArrayOf(
        R.layout.item_qiscus_chat_text_me,
        R.layout.item_qiscus_chat_text,
        R.layout.item_qiscus_chat_image_me,
        R.layout.item_qiscus_chat_image,
        R.layout.item_qiscus_chat_file_me,
        R.layout.item_qiscus_chat_file,
        R.layout.item_qiscus_chat_reply_me,
        R.layout.item_qiscus_chat_reply,
        R.layout.item_qiscus_chat_audio_me,
        R.layout.item_qiscus_chat_audio
    )

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)

        fun onItemLongClick(view: View, position: Int)
    }

    interface ReplyListener {
        fun onReply(qiscusComment: QiscusComment)
    }

    override fun getItemClass(): Class<QiscusComment> {
        return QiscusComment::class.java
    }

    // Newest first; unsent comments (id == -1) sort before sent ones.
    override fun compareItems(item1: QiscusComment, item2: QiscusComment): Int {
        if (item2 == item1) {
            return 0
        }
        if (item2.id == -1L && item1.id == -1L) {
            // Both unsent: arguments are swapped, so the later time sorts first.
            return item2.time.compareTo(item1.time)
        }
        if (item2.id != -1L && item1.id != -1L) {
            return QiscusAndroidUtil.compare(item2.id, item1.id)
        }
        // Mixed case: a sent item1 against an unsent item2 returns 1, placing item1 after it, so
        // pending comments stay on top.
        if (item2.id == -1L) {
            return 1
        }
        if (item1.id == -1L) {
            return -1
        }
        return item2.time.compareTo(item1.time)
    }

    /**
     * Codes come in own/other pairs, odd for own comments: 1/2 text, 3/4 image, 7/8 file, 9/10
     * audio, 17/18 reply. They depend on the type's enum ordinal, and a null or unlisted type
     * falls back to 1/2.
     */
    override fun getItemViewType(position: Int): Int {
        val qiscusComment = data!![position]!!
        val type = qiscusComment.type
        if (type != null) {
            when (type.ordinal) {
                0 -> return if (qiscusComment.isMyComment) 1 else 2
                1 -> return if (qiscusComment.isMyComment) 3 else 4
                3 -> return if (qiscusComment.isMyComment) 7 else 8
                4 -> return if (qiscusComment.isMyComment) 9 else 10
                8 -> return if (qiscusComment.isMyComment) 17 else 18
            }
        }
        if (qiscusComment.isMyComment) {
            return 1
        }
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageViewHolder = holder as MessageViewHolder
        val items = data
        // The last item always shows its time; any other shows it only when its full date differs
        // from the next, older item, e.g. a comment from one day followed by one from the previous
        // day.
        if (items != null && position == items.size() - 1) {
            messageViewHolder.showTime = true
        } else {
            val time = data!![position]!!.time
            val nextTime = data!![position + 1]!!.time
            messageViewHolder.showTime = !QiscusDateUtil.toFullDate(time).equals(QiscusDateUtil.toFullDate(nextTime))
        }
        messageViewHolder.showSender = isGroupChatType
        messageViewHolder.bind(data!![position]!!)
        val view = holder.itemView
        // Listeners are recreated on each bind and capture the position at bind time.
        view.setOnClickListener(MessageClickListener(this, position))
        view.setOnLongClickListener(MessageLongClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            1 -> ChatTextViewHolder(inflateBinding(context, layoutIds[0], parent))
            2 -> ChatTextViewHolder(inflateBinding(context, layoutIds[1], parent))
            3 -> ChatOtherImageViewHolder(inflateBinding(context, layoutIds[2], parent))
            4 -> ChatOtherImageViewHolder(inflateBinding(context, layoutIds[3], parent))
            7 -> FileMessageViewHolder(inflateBinding(context, layoutIds[4], parent))
            8 -> FileMessageViewHolder(inflateBinding(context, layoutIds[5], parent))
            // Audio holders receive the inherited listener and reply holders receive
            // replyListener, which may still be null.
            9 -> AudioMessageViewHolder(inflateBinding(context, layoutIds[8], parent), listener)
            10 -> AudioMessageViewHolder(inflateBinding(context, layoutIds[9], parent), listener)
            17 -> ChatReplyViewHolder(inflateBinding(context, layoutIds[6], parent), replyListener)
            18 -> ChatReplyViewHolder(inflateBinding(context, layoutIds[7], parent), replyListener)
            else -> ChatTextViewHolder(inflateBinding(context, layoutIds[0], parent))
        }
    }

    override fun addComment(item: QiscusComment) {
        // A full refresh follows the base add, redrawing every row rather than only the inserted
        // one.
        super.addComment(item)
        notifyDataSetChanged()
    }

    fun getSelectedComments(): List<QiscusComment> {
        val arrayList = ArrayList<QiscusComment>()
        // Walks from the last index down to 0, so the result is in reverse list order, oldest
        // first given the newest-first sort.
        for (i in data!!.size() - 1 downTo 0) {
            if (data!![i].isSelected) {
                arrayList.add(data!![i])
            }
        }
        return arrayList
    }

    fun inflateBinding(context: Context, layoutId: Int, parent: ViewGroup): ViewDataBinding {
        // Not attached to parent here; RecyclerView attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
    }

    // Marks sent comments as read (4) or delivered (3), stopping at the first one already in that state.
    fun updateCommentStates() {
        for (i in 0 until data!!.size()) {
            // Only states above 1 are treated as sent; other comments are skipped without stopping
            // the loop.
            if (data!![i]!!.state > 1) {
                if (data!![i]!!.id <= lastReadCommentId) {
                    if (data!![i]!!.state != 4) {
                        data!![i]!!.state = 4
                    } else {
                        // Stopping assumes older comments below already carry this state. Example:
                        // read 10, delivered 12, ids 12 (state 2), 10 (state 4), 9: 12 becomes 3,
                        // 10 ends the loop and 9 is untouched. States change without notifying, so
                        // rows redraw only on a later refresh.
                        return
                    }
                } else if (data!![i]!!.id <= lastDeliveredCommentId) {
                    if (data!![i]!!.state != 3) {
                        data!![i]!!.state = 3
                    } else {
                        return
                    }
                }
            }
        }
    }
}
