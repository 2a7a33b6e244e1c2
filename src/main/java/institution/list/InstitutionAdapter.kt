/*
 * Shows institutions in a RecyclerView, where each item's typeItem picks the row kind: 0 gives a
 * bound institution row and any other value a plain loading row. updateList either replaces the
 * list or appends a page, first removing the last item, and can add a loader item (typeItem 1) at
 * the end. The notify calls it makes report exact ranges so RecyclerView stays in step with the
 * list. Bound rows load the logo with Glide from a host chosen by HostConfig.host and pass clicks,
 * with their position, to clickListener.
 */
package institution.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.PlainViewHolder
import app.binding.HostConfig
import app.databinding.ItemInstitutionListBinding
import app.ui.callbacks.ItemClickListener
import com.bumptech.glide.Glide
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Institutions
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class InstitutionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var institutionList = arrayListOf<Institutions>()
    var clickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemInstitutionListBinding>(LayoutInflater.from(parent.context), R.layout.item_institution_list, parent, false)
        // The institution binding is inflated for every view type, even when a loading row
        // replaces it below.
        var viewHolder: RecyclerView.ViewHolder = InstitutionViewHolder(binding)

        // Any non-zero type, such as the loader's 1, gets the loading layout.
        if (viewType != 0) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            viewHolder = PlainViewHolder(v)
        }

        return viewHolder
    }

    fun updateList(list: ArrayList<Institutions>, append: Boolean, showLoader: Boolean) {
        when {
            list.isNotEmpty() -> {
                // jika append
                if (append) {
                    // With 10 institutions plus a loader, len is 11. Removing the last item,
                    // whatever its type, leaves loaderLen at 10, so one row is reported removed at
                    // 10 and the new page is reported inserted starting at 10.
                    val len = institutionList.size
                    // drop the trailing loader item
                    if (institutionList.isNotEmpty()) institutionList.removeAt(institutionList.size - 1)
                    val loaderLen = institutionList.size
                    notifyItemRangeRemoved(loaderLen, len - loaderLen)
                    institutionList.addAll(list)
                    notifyItemRangeInserted(loaderLen, list.size)
                } else {
                    institutionList.clear()
                    institutionList.addAll(list)
                    notifyDataSetChanged()
                }

                // The loader goes after the data, so it is always the final position, which is the
                // position InfiniteScrollListener waits for.
                if (showLoader) {
                    institutionList.add(Institutions(typeItem = 1))
                    notifyItemInserted(institutionList.size - 1)
                }
            }
            // An empty page while appending matches no branch, so the list and any trailing loader
            // stay as they were.
            list.isEmpty() && !append -> {
                institutionList.clear()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return institutionList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here is the viewType that onCreateViewHolder receives.
        return institutionList[position].typeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InstitutionViewHolder) {
            val item = institutionList[position]
            val context = holder.binding.root.context

            // image host depends on the active environment
            val baseUrl = when (HostConfig.host?.ordinal) {
                // A null host makes the ordinal null, so only the else branch can match.
                Host.RELEASE.ordinal -> "https://app.platform.example/"
                Host.STAGING.ordinal -> "https://staging-app.platform.example/"
                else -> "https://dev-app.platform.example/"
            }
            // A null logo leaves the URL ending at the slash after ",fit".
            val imageUrl = "$baseUrl${ImageUtil.Type.THUMBNAIL},fit/${item.logo.orEmpty()}"
            holder.binding.apply {
                titleView.text = item.name
                subtitleView.text = item.type_label

                Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_placeholder_institution_circle)
                    .into(imageView)
            }

            // The position captured at bind time is what onItemClick uses to index
            // institutionList.
            holder.itemView.setOnClickListener { clickListener?.onItemClick(it, position) }
        }
    }


    class InstitutionViewHolder(val binding: ItemInstitutionListBinding) : RecyclerView.ViewHolder(binding.root)

}
