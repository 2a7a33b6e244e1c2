/*
 * Shows events in a RecyclerView, with a trailing loading row marked by typeItem 1. updateEvents
 * either replaces the whole list or, for a load-more, drops the old last row and appends the new
 * page, then adds a fresh loading row when another page exists. onBindViewHolder copies each event
 * into its holder's EventItemViewModel and builds a thumbnail URL from the current host. Row
 * clicks go to mItemClickListener, which must be set before any row is clicked.
 */
package mu.sekolah.android.ui.event.list2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HostConfig
import mu.sekolah.android.R
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.data.model.Event
import app.databinding.ItemSelectionBinding
import app.base.PlainViewHolder
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class EventListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is lateinit and is set by the fragment in onActivityCreated; reading it earlier throws.
     */
    lateinit var mItemClickListener: ItemClickListener
    /**
     * Holds the events plus any placeholder rows with typeItem 1 that updateEvents adds.
     */
    var eventList = ArrayList<Event>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSelectionBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_event_list, parent, false)
        var holder: RecyclerView.ViewHolder = EventViewHolder(binding)
        // Any type other than 0 is the loading row
        if (viewType != 0) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            holder = PlainViewHolder(view)
        }
        return holder
    }

    fun updateEvents(data: ArrayList<Event>, loadMore: Boolean, hasNext: Boolean) {
        if (data.isNotEmpty()) {
            if (loadMore) {
                // elementPosition is the size before removal, so the removed range is one row when
                // the list was non-empty and zero otherwise. For example, 11 rows gives a removal
                // at position 10 with a count of 1.
                val elementPosition: Int = this.eventList.size
                if (this.eventList.isNotEmpty()) {
                    // Drop the trailing loading row
                    this.eventList.removeAt(this.eventList.size - 1)
                }
                notifyItemRangeRemoved(this.eventList.size, elementPosition - this.eventList.size)
                this.eventList.addAll(data)
                // The inserted range starts where the kept rows end. For example, 10 kept rows
                // plus 10 new ones inserts 10 rows at position 10.
                notifyItemRangeInserted(this.eventList.size - data.size, data.size)
            } else {
                this.eventList.clear()
                this.eventList.addAll(data)
                notifyDataSetChanged()
            }
            if (hasNext) {
                // getItemViewType reports typeItem 1 for this placeholder, so it is shown as the
                // loading row.
                this.eventList.add(Event(typeItem = 1))
                notifyItemInserted(this.eventList.size - 1)
            }
        } else if (data.isEmpty() && !loadMore) {
            this.eventList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A value of 0 gives an event row, and any other value gives the loading row in
        // onCreateViewHolder.
        return eventList[position].typeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventViewHolder) {
            val viewEventHolder = holder
            val event: Event = eventList[position]
            viewEventHolder.viewModel.event = event
            viewEventHolder.viewModel.title.value = event.title
            viewEventHolder.viewModel.summary.value = event.abstract
            viewEventHolder.viewModel.description.value = event.description
            // An event whose avatarUrl is null gets an empty image path.
            viewEventHolder.viewModel.imageUrl = event.avatarUrl ?: ""
            viewEventHolder.binding.item = viewEventHolder.viewModel
            val type = ImageUtil.Type.THUMBNAIL
            val imagePath = if (viewEventHolder.viewModel.imageUrl.isNullOrEmpty()) "" else viewEventHolder.viewModel.imageUrl
            val host: Host? = HostConfig.host
            // RELEASE and STAGING each pick their own host; any other ordinal, or a null host, uses
            // the last one.
            val baseUrl = when (host?.ordinal) {
                Host.RELEASE.ordinal -> "https://app.portal.example/"
                Host.STAGING.ordinal -> "https://staging-app.portal.example/"
                else -> "https://dev-app.portal.example/"
            }
            // Thumbnail URL: host base, image type, then the image path
            viewEventHolder.binding.title = StringBuilder()
                .append(baseUrl)
                .append(type)
                .append(",fit/")
                .append(imagePath)
                .toString()
            // The position is captured at bind time and passed to the listener, which uses it to
            // index eventList.
            viewEventHolder.itemView.setOnClickListener {
                mItemClickListener.onItemClick(it, position)
            }
        }
    }

    class EventViewHolder(val binding: ItemSelectionBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Each holder owns one item view model, which is reused every time the holder is bound.
         */
        val viewModel = EventItemViewModel()
    }
}
