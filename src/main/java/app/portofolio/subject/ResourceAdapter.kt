/*
 * Lists the resource cards of one competency. Each card has a title, a month-and-year date shown
 * only where it differs from the previous card, a thumbnail image and an optional checkbox.
 * Checkbox and card clicks come back to this adapter through the holder's listener and are passed
 * up to listener, which CompetencyViewHolder sets to itself. Checking a card also writes the new
 * status into the resource and reports the whole list.
 */
package app.portofolio.subject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HostConfig
import app.databinding.PortofolioCardBinding
import app.media.DateFormatter
import com.bumptech.glide.Glide
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Competency
import mu.sekolah.android.data.model.CompetencyResource
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class ResourceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    CompetencyListener {
    var resources = ArrayList<CompetencyResource>()
    var selectable = false
    var showAllItems = false
    var listener: CompetencyListener? = null
    var lastActivityStart = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<PortofolioCardBinding>(LayoutInflater.from(parent.context),
                R.layout.item_portofolio_child, parent, false)
        return ResourceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ResourceViewHolder is ever created, so the cast holds.
        val viewHolder = holder as ResourceViewHolder
        if (resources.isNotEmpty()) {
            val resource = resources[position]
            // the date is shown only when it differs from the preceding item
            viewHolder.dateVisible = (resource.activityStart
                ?: "") != (if (position > 0) resources[position - 1].activityStart ?: "" else "")
            viewHolder.listener = this

            val context = viewHolder.viewDataBinding.root.context
            val resourceTitle = resource.resourceTitle ?: context.getString(R.string.empty_string)
            val resourceAvatar = resource.resourceAvatar ?: context.getString(R.string.empty_string)
            // Dates are parsed as yyyy-MM-dd and shown as full month name and year; an empty or
            // missing date shows the empty string resource.
            val resourceDate =
                if (resource.activityStart.isNullOrEmpty())
                    context.getString(R.string.empty_string) else
                    DateFormatter.format(resource.activityStart!!,
                        "yyyy-MM-dd", "MMMM yyyy")


            viewHolder.viewDataBinding.tvDescription.text = resourceTitle
            viewHolder.viewDataBinding.tvDate.text = resourceDate

            if (resourceAvatar.isNotEmpty()) {
                // image base URL depends on the configured host
                val baseUrl = when (HostConfig.host?.ordinal) {
                    Host.RELEASE.ordinal -> "https://app.learning.example/"
                    Host.STAGING.ordinal -> "https://staging-app.learning.example/"
                    else -> "https://dev-app.learning.example/"
                }
                val url = "$baseUrl${ImageUtil.Type.THUMBNAIL},fit/$resourceAvatar"
                Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_placeholder_porto)
                    .into(viewHolder.viewDataBinding.ivAvatar)
            } else {
                // Clearing stops a recycled view from keeping the previous card's image or a
                // pending load.
                Glide.with(context).clear(viewHolder.viewDataBinding.ivAvatar)
            }

            BindingAdapters.setVisible(viewHolder.viewDataBinding.tvDate, viewHolder.dateVisible)
            BindingAdapters.setVisible(viewHolder.viewDataBinding.cbPortofolio, selectable)

            // The listener is removed before the checked state is restored, so setting isChecked
            // during bind does not report a check.
            viewHolder.viewDataBinding.cbPortofolio.setOnCheckedChangeListener(null)
            viewHolder.viewDataBinding.cbPortofolio.isChecked = resource.status ?: false
            viewHolder.viewDataBinding.cbPortofolio.setOnCheckedChangeListener(
                ResourceCheckListener(viewHolder, resource))
            viewHolder.itemView.setOnClickListener(ResourceClickListener(viewHolder, resource))

            // Records the date of the last bound item.
            lastActivityStart = resource.activityStart ?: ""
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as ResourceViewHolder
        if (payloads.isNotEmpty()) {
            // Only the first payload is read. change_status_payload sets the status to false in
            // the data without touching the checkbox, and other payloads do nothing.
            val payload = payloads[0] as? String
            when (payload) {
                "change_status_payload" -> resources[position].status = false
            }
        } else this.onBindViewHolder(viewHolder, position)
    }

    override fun onResourceChecked(resource: CompetencyResource, position: Int, isChecked: Boolean) {
        // Skips checks from a card that has no adapter position, since -1 would index out of
        // range.
        if (position == RecyclerView.NO_POSITION) return
        this.resources[position].status = isChecked
        this.listener?.onResourceChecked(resource, position, isChecked)
        this.listener?.onResourcesChanged(this.resources)
    }

    override fun onResourceClicked(competencyResource: CompetencyResource,
                                   competency: Competency?,
                                   position: Int) {
        // The competency is left null; CompetencyViewHolder supplies it.
        this.listener?.onResourceClicked(competencyResource, null, position)
    }

    override fun onResourcesChanged(resources: ArrayList<CompetencyResource>) {

    }

    override fun onShowAll(position: Int) {
    }

    override fun onItemClick(view: View, position: Int) {
    }

    override fun getItemCount(): Int = this.resources.size
}
