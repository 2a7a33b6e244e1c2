/*
 * Shows a RecyclerView list of HistoryAddon entries, each row giving the addon's title and its
 * formatted amount in an item_history_addon layout bound through TwoTextBinding. A caller hands in
 * the list with setAddons. The RecyclerView then reads the count from getItemCount and fills each
 * row by position in onBindViewHolder.
 */
package history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.HistoryAddon

/*
 * untuk menampilkan list add ons materi/program
 * */
class HistoryAddonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var addons: List<HistoryAddon> = mutableListOf()

    /**
     * A null or empty argument is ignored and the earlier list stays. For example, passing an
     * empty list after three addons still leaves those three.
     */
    fun setAddons(addons: List<HistoryAddon>?) {
        if (!addons.isNullOrEmpty()) this.addons = addons
    }

    /**
     * Starts at zero, because the initial list is empty, until setAddons gets a non-empty list.
     */
    override fun getItemCount() = addons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddonViewHolder(
            DataBindingUtil.inflate<TwoTextBinding>(
                LayoutInflater.from(parent.context), R.layout.item_history_addon, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addonHolder = holder as AddonViewHolder
        // Both addonDetails and amount must be non-null, because the !! operators make a missing
        // one throw while the row binds.
        if (addons.isNotEmpty()) {
            val addon = addons[position]
            addonHolder.binding.tvAddonTitle.text = addon.addonDetails!!.addonTitle
            addonHolder.binding.tvAddonPrice.text = FormatUtils.formatPrice(addon.amount!!, true)
        }
    }

    class AddonViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)

}
