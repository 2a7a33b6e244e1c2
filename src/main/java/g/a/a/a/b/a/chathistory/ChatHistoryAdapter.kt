/*
 * RecyclerView adapter that binds chat history entries into data-bound rows, showing avatar, title
 * and subject name while hiding time and unread count. The owner assigns items and
 * mOnItemClickListener. Each bound row gets a ChatHistoryClickListener carrying its bind-time
 * position, which forwards clicks to that listener.
 */
package g.a.a.a.b.a.chathistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ItemClickListener
import app.databinding.ChatItemBinding
import app.util.buildRequest
import app.util.imageRequestBuilder
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ChatHistoryModel

class ChatHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Until this is assigned, getItemCount reports 0, so no row is bound and items is never read.
     */
    lateinit var items: List<ChatHistoryModel.ChatHistory>
    /**
     * Must be assigned before a row is clicked, or ChatHistoryClickListener throws on the
     * uninitialized property.
     */
    lateinit var mOnItemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val dataBinding: ChatItemBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_chat_room2,
                parent,
                false
            )
        return ViewHolder(dataBinding)
    }

    override fun getItemCount(): Int = if (::items.isInitialized) items.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        val context = viewHolder.dataBinding.root.context
        viewHolder.dataBinding.apply {
            with(avatar) {
                // Loads the avatar into the image view with a placeholder.
                val requestBuilder = imageRequestBuilder(this, "dataBinding.avatar", context)
                requestBuilder.load(item.avatar.orEmpty())
                buildRequest(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle), true, requestBuilder)
                    .into(this)
            }
            // orEmpty leaves the text blank when the field is null.
            name.text = item.title.orEmpty()
            tvLastMessage.text = item.subjectName.orEmpty()
            tvTime.visibility = View.GONE
            layoutUnreadCount.visibility = View.GONE
        }

        // The position is the one at bind time; a click reports that index into items.
        holder.itemView.setOnClickListener(ChatHistoryClickListener(this, position))
    }

    class ViewHolder(val dataBinding: ChatItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
