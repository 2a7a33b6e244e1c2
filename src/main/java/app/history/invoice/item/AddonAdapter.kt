/*
 * Shows invoice programs as add-on rows, one per entry in programs. Each row has the program's
 * name and either its formatted price or the free label.
 */
package app.history.invoice.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.InvoiceDetail
import app.databinding.AddonItemBinding as ItemHistoryAddonV3Binding

class AddonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the caller must refresh it.
     */
    var programs: List<InvoiceDetail.Programs> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding: ItemHistoryAddonV3Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_history_addon_v3, parent, false)
        return AddonViewHolder(binding)
    }

    override fun getItemCount(): Int = programs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddonViewHolder).also { v ->
            programs[position].also {
                val amount = it.amount ?: "0.0"
                val name = it.details?.name ?: ""

                // Only an amount above zero shows a formatted price; a null amount (read as
                // "0.0"), an empty one or zero shows the free label.
                val isPaid = amount.isNotEmpty() && amount.toDouble() > 0
                val formattedPrice = FormatUtils.formatPrice(amount, true)
                val free = v.binding.root.context.getString(R.string.free)
                val price = if (isPaid) formattedPrice else free

                v.binding.tvAddonPrice.text = price
                v.binding.tvAddonTitle.text = name
            }
        }
    }

    class AddonViewHolder(val binding: ItemHistoryAddonV3Binding) : RecyclerView.ViewHolder(binding.root)
}
