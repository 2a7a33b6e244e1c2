package app.notification

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.base.PlainViewHolder
import app.databinding.ItemNotificationListBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Notification
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows come from notificationList; while a page is loading, the list's last entry is a blank
 * Notification that shows as a shimmer row.
 */
class NotificationAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadingMore = false
    private val notificationViewType = 1
    val notificationList: ArrayList<Notification> = ArrayList()
    var listener: ItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        return when (loadingMore) {
            true -> when (position) {
                // While loadingMore is set, the last position gets view type 0. onCreateViewHolder
                // turns any type other than notificationViewType into the shimmer layout.
                notificationList.size - 1 -> 0
                else -> notificationViewType
            }
            false -> notificationViewType
        }
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    fun getItem(position: Int) = notificationList[position]

    fun clearItems() {
        notificationList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends without removing duplicates, so a refresh must call clearItems first.
     */
    fun addItems(postItems: List<Notification>) {
        notificationList.addAll(postItems)
        notifyDataSetChanged()
    }

    /**
     * The placeholder is a real list entry, so getItemCount includes it. Call removeLoadingItem
     * before addItems, or the placeholder ends up between pages.
     */
    fun addLoadingItem() {
        loadingMore = true
        notificationList.add(Notification())
        val pos = notificationList.size - 1
        notifyItemInserted(pos)
    }

    /**
     * Expects the last entry to be the placeholder. On an empty list, removeAt(-1) throws
     * IndexOutOfBoundsException.
     */
    fun removeLoadingItem() {
        loadingMore = false
        val pos = notificationList.size - 1
        notificationList.removeAt(pos)
        notifyItemRemoved(pos)
    }
    /**
     * Shimmer rows are PlainViewHolder and get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationViewHolder -> {
                val notificationViewHolder = holder.binding
                val item = notificationList[position]
                if (!item.avatar.isNullOrEmpty()) {
                    val context = notificationViewHolder.image.context
                    val requestBuilder = Glide.with(context).asDrawable()
                    requestBuilder.load(item.avatar ?: "")
                    requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).error(R.drawable.ic_placehoder_circle)).into(notificationViewHolder.image)
                    notificationViewHolder.image.visibility = View.VISIBLE
                }  else {
                    notificationViewHolder.image.visibility = View.GONE
                }

                // Only an explicit false counts as unread; a null hasRead gets the read
                // background.
                if (item.hasRead == false)
                    notificationViewHolder.container.setBackgroundColor(ContextCompat.getColor(notificationViewHolder.root.context, android.R.color.white))
                else
                    notificationViewHolder.container.setBackgroundColor(ContextCompat.getColor(notificationViewHolder.root.context,R.color.whiteTextColor))
                // The 'Z' is quoted, so it is matched as a literal and the time is read in the
                // device's default zone. Day and month names come out in the "ID" locale.
                val locale = Locale("ID")
                val originalDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
                val desiredDateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", locale)
                // an unparsable date shows a placeholder instead
                notificationViewHolder.subtitleText.text = try {
                    // A null sentAt becomes "", which fails to parse and falls into the catch.
                    val date = originalDateFormat.parse(item.sentAt.orEmpty())
                    desiredDateFormat.format(date!!)
                } catch (e: Exception) {
                    Log.d("convertFieldToString", e.message.toString())
                    "--:--:--"
                }
                notificationViewHolder.detailText.text = item.title
                notificationViewHolder.titleText.text = item.message

                holder.itemView.setOnClickListener {
                    listener?.onItemClick(it, position)
                }

            }
        }
    }

    class NotificationViewHolder(val binding: ItemNotificationListBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemNotificationListBinding>(LayoutInflater.from(parent.context), R.layout.item_notification_list, parent, false)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == notificationViewType) {
            viewHolder = NotificationViewHolder(binding)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_shimmer_vertical_item, parent, false)
            viewHolder = PlainViewHolder(v)
        }
        return viewHolder
    }

}
