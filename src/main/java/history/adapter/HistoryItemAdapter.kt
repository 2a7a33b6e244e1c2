/*
 * Fills item_history_program rows from HistoryItems entries: title, avatar, price, subtotal, a
 * two-style creator line, and a nested addon list drawn by each holder's own HistoryAddonAdapter.
 * Before rows bind, the caller sets items and history, and history must not be null at that point.
 * A row becomes clickable only when history.status is 1. Its HistoryItemClickListener then sends
 * the tap and the row position to mItemClickListener, so that listener has to be set before such a
 * tap happens.
 */
package history.adapter

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramItemBinding
import app.ui.FormatUtils
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.HistoryItems
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.util.MarginItemDecoration

class HistoryItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in onBindViewHolder, and its size is the row count.
     */
    var items: List<HistoryItems> = ArrayList()
    var history: HistoryV2? = null
    /**
     * lateinit: it is read only when a clickable row is tapped, and it throws if it was never
     * assigned.
     */
    lateinit var mItemClickListener: ItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<ProgramItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_history_program, parent, false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        if (items.isNotEmpty()) {
            val item = items[position]
            val context = itemHolder.binding.root.context
            // A null creator falls back to the empty_string resource. Any creator that is empty at
            // that point is then replaced by the sekolah_mu string.
            var creator = item.itemDetails?.creator ?: context.getString(R.string.empty_string)
            if (creator.isEmpty()) creator = context.getString(R.string.sekolah_mu)
            // The amounts arrive as strings. Null becomes "0.0" so toBigDecimal gets a number, but
            // a non-numeric string makes it throw NumberFormatException.
            val subtotal = (item.subTotal ?: "0.0").toBigDecimal()
            val price = (item.amount ?: "0.0").toBigDecimal()
            itemHolder.binding.tvPrice.text = FormatUtils.formatPriceOrFree(price)
            itemHolder.binding.tvSubtotal.text = FormatUtils.formatPriceOrFree(subtotal)
            val strBuilder = SpannableStringBuilder()
            // Arguments are evaluated left to right, so the start is the length before the append
            // (0) and the end is the length after it (15, the size of "Penyelenggara: "). This
            // span paints the label gray.
            strBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGray)),
                strBuilder.length,
                strBuilder.append("Penyelenggara: ").length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val creatorColor =
                ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black))
            // The creator starts right after the label. For an 8-character creator, both the bold
            // span and the black span cover 15 to 23.
            val creatorStart = strBuilder.length
            val boldStyle = StyleSpan(Typeface.BOLD)
            strBuilder.setSpan(
                boldStyle,
                creatorStart,
                strBuilder.append(creator).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            strBuilder.setSpan(
                creatorColor,
                creatorStart,
                strBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            itemHolder.binding.tvCreator.text = strBuilder
            // The addon list and its heading are shown only when the item has at least one addon.
            itemHolder.binding.rvAddon.isVisible =
                !(item.addon.isNullOrEmpty())
            itemHolder.binding.tvAddon.isVisible = !(item.addon.isNullOrEmpty())
            itemHolder.binding.setText(
                item.itemDetails?.avatar ?: context.getString(R.string.empty_string)
            )
            itemHolder.binding.tvTitle.text =
                item.itemDetails?.name ?: context.getString(R.string.empty_string)
            // The subtotal label is hidden when the formatted subtotal reads the same as the free
            // string.
            itemHolder.binding.tvSubtotalLabel.isVisible =
                (FormatUtils.formatPriceOrFree(subtotal) != context.getString(R.string.free))
            // The nested list is set up again on every bind, reusing the holder's own addon
            // adapter rather than making a new one.
            val rv = itemHolder.binding.rvAddon
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            rv.adapter = itemHolder.addonAdapter
            // Recycled holders keep their decorations, so this check stops a second margin from
            // stacking up. The margin is 4dp in pixels: for example, a density of 2.75 gives
            // round(11.0) = 11.
            if (rv.itemDecorationCount == 0)
                rv.addItemDecoration(
                    MarginItemDecoration(
                        Math.round(4 * Resources.getSystem().displayMetrics.density),
                        MarginItemDecoration.RvType.RV_VERTICAL,
                        true
                    )
                )
            // When the item has no addons, setAddons keeps the previous list, but the list view
            // was hidden above in that case.
            itemHolder.addonAdapter.setAddons(item.addon)
            // items are only clickable when the history status is 1
            when (history!!.status) {
                1 -> {
                    // The position is fixed when the row binds and is passed on when the row is
                    // tapped.
                    itemHolder.itemView.setOnClickListener(
                        HistoryItemClickListener(
                            this,
                            position
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each holder creates one HistoryAddonAdapter and keeps it for every later bind.
     */
    class ItemViewHolder(val binding: ProgramItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val addonAdapter = HistoryAddonAdapter()
    }
}
