/*
 * Lists one subject's resources as cards with a title, a formatted date, a thumbnail and an
 * optional checkbox. Each holder's listener is this adapter, so row taps and checkbox toggles come
 * back here through ResourceClickListener and ResourceCheckedListener and are then forwarded to
 * childListener. A checkbox change is written into the resource's status before it is forwarded,
 * and the whole list is then passed on through onResourcesChanged.
 */
package portfolio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HostConfig
import app.databinding.PortofolioCardBinding
import app.media.DateFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Subject
import mu.sekolah.android.data.model.SubjectResource
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class ResourceAdapter :
    RecyclerView.Adapter<ResourceViewHolder>(),
    ChildListener {

    /**
     * SubjectViewHolder replaces or refills this list before each notifyDataSetChanged, and
     * positions index straight into it.
     */
    var resources: ArrayList<SubjectResource> = arrayListOf()
    var showAll = false
    var selectable = false

    var childListener: ChildListener? = null
    /**
     * This holds the date of whichever row was bound last, not the row above.
     */
    var lastActivityDate = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder
    {
        val binding = DataBindingUtil.inflate<PortofolioCardBinding>(LayoutInflater.from(parent.context),
            R.layout.item_portofolio_child, parent, false)
        return ResourceViewHolder(binding)
    }

    /**
     * The subject is sent as null; SubjectViewHolder fills in the subject it is bound to.
     */
    override fun onChildClick(resource: SubjectResource, subject: Subject?, position: Int) {
        childListener?.onChildClick(resource, null, position)
    }

    override fun onShowAllChanged(position: Int) {
    }

    override fun onChildViewClick(view: View, position: Int) {
    }

    override fun onResourcesChanged(resources: ArrayList<SubjectResource>) {
    }

    /**
     * In the payload path, change_status_payload only sets the item's status to false in the data
     * and leaves the row's views as they are; other payloads do nothing, and an empty payload list
     * falls back to a full bind.
     */
    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads.contains("change_status_payload")) {
                resources[position].status = false
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int = resources.size

    /**
     * The new state is stored on the resource first, so later binds of this row restore it; then
     * the single change and the full list are reported.
     */
    override fun onChildCheckedChanged(resource: SubjectResource, position: Int, status: Boolean) {
        resources[position].status = status
        childListener?.onChildCheckedChanged(resource, position, status)
        childListener?.onResourcesChanged(resources)
    }

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        val viewHolder = holder
        if (resources.isEmpty()) return else {

            val resource = resources[position]
            val date = resource.activityStart
            // The date is shown only where it differs from the preceding item.
            viewHolder.dateVisible = (date ?: "") != (if (position > 0) resources[position - 1].activityStart ?: "" else "")
            val selectedCheckbox= this.selectable
            viewHolder.listener = this

            val context = viewHolder.binding.root.context
            val resourceTitle = resource.resourceTitle ?: context.getString(R.string.empty_string)
            val resourceAvatar = resource.resourceAvatar ?: context.getString(R.string.empty_string)
            // A null or empty date shows the empty-string resource instead of going to the
            // formatter.
            val activityStart = when {
                date.isNullOrEmpty() -> context.getString(R.string.empty_string)
                else -> DateFormatter.formatDate(date, "yyyy-MM-dd", "MMMM yyyy")
            }

            viewHolder.binding.apply {
                tvDescription.text = resourceTitle
                tvDate.text = activityStart
                if (resourceAvatar.isNotEmpty()) {
                    // Image host depends on the configured environment.
                    val baseUrl = when (HostConfig.host?.ordinal) {
                        // A null host matches no ordinal branch and takes the last one.
                        Host.RELEASE.ordinal -> "https://app.learning-portal.example/"
                        Host.STAGING.ordinal -> "https://staging-app.learning-portal.example/"
                        else -> "https://dev-app.learning-portal.example/"
                    }
                    val url = "$baseUrl${ImageUtil.Type.THUMBNAIL},fit/$resourceAvatar"
                    val options = RequestOptions().fitCenter()
                    Glide.with(context).asDrawable().load(url).placeholder(R.drawable.ic_placeholder_porto).apply(options).into(ivAvatar)
                } else {
                    // Clearing drops any image left over from the holder's previous row.
                    Glide.with(context).clear(ivAvatar)
                }
            }

            BindingAdapters.setVisible(viewHolder.binding.tvDate, viewHolder.dateVisible)
            BindingAdapters.setVisible(viewHolder.binding.cbPortofolio, selectedCheckbox)
            // The listener is removed before isChecked is set, because a state change would fire
            // the old listener and report the recycled row's previous resource.
            viewHolder.binding.cbPortofolio.setOnCheckedChangeListener(null)
            viewHolder.binding.cbPortofolio.isChecked = resource.status ?: false
            viewHolder.binding.cbPortofolio.setOnCheckedChangeListener(ResourceCheckedListener(viewHolder, resource))
            viewHolder.itemView.setOnClickListener(ResourceClickListener(viewHolder, resource))
            // Records the date of the last bound item.
            lastActivityDate = date ?: ""
        }
    }
}
