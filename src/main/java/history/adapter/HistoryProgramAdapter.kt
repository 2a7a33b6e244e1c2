/*
 * Fills item_history_program rows from HistoryItems entries with the title, avatar, price,
 * subtotal, a gray label followed by a bold black creator, and the item's addons in a nested list
 * backed by the holder's HistoryAddonAdapter. Whether rows take taps depends on
 * history.statusLabel. PaymentType.Status.fromStatus maps that label, and only SUCCESS attaches a
 * ProgramClickListener, which reports the tapped position to mItemClickListener. Set items,
 * history and that listener before the list binds and is used.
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
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.MarginItemDecoration

class HistoryProgramAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onBindViewHolder indexes this list by position, and getItemCount returns its size.
     */
    var items: List<HistoryItems> = ArrayList()
    var history: HistoryV2? = null
    /**
     * Used only by the click listeners of clickable rows. Reading it unset throws, because it is
     * lateinit.
     */
    lateinit var mItemClickListener: ItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProgramViewHolder(
            DataBindingUtil.inflate<ProgramItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_history_program, parent, false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ProgramViewHolder
        if (items.isNotEmpty()) {
            val item = items[position]
            val context = itemHolder.binding.root.context
            // A missing creator becomes the empty_string resource, and any empty result is shown
            // as the sekolah_mu string.
            var creator = item.itemDetails?.creator ?: context.getString(R.string.empty_string)
            if (creator.isEmpty()) creator = context.getString(R.string.sekolah_mu)
            // A null amount or subtotal is read as "0.0". Text that is not a number throws from
            // toBigDecimal.
            val subtotal = (item.subTotal ?: "0.0").toBigDecimal()
            val price = (item.amount ?: "0.0").toBigDecimal()
            itemHolder.binding.tvPrice.text = FormatUtils.formatPriceOrFree(price)
            itemHolder.binding.tvSubtotal.text = FormatUtils.formatPriceOrFree(subtotal)
            val strBuilder = SpannableStringBuilder()
            // The start is taken before append and the end after it, so the gray span covers 0 to
            // 15, the length of "Penyelenggara: ".
            strBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGray)),
                strBuilder.length,
                strBuilder.append("Penyelenggara: ").length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val creatorColor =
                ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black))
            // The creator's range begins at 15. A 5-character creator gets bold and black over 15
            // to 20.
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
            // The addon list and its heading are hidden together when there are no addons.
            itemHolder.binding.rvAddon.isVisible =
                !(item.addon.isNullOrEmpty())
            itemHolder.binding.tvAddon.isVisible = !(item.addon.isNullOrEmpty())
            itemHolder.binding.setText(
                item.itemDetails?.avatar ?: context.getString(R.string.empty_string)
            )
            itemHolder.binding.tvTitle.text =
                item.itemDetails?.name ?: context.getString(R.string.empty_string)
            // The subtotal label is shown unless the formatted subtotal equals the free string.
            itemHolder.binding.tvSubtotalLabel.isVisible =
                (FormatUtils.formatPriceOrFree(subtotal) != context.getString(R.string.free))
            // The layout manager and adapter are set on every bind, and the addon adapter is the
            // one the holder owns.
            val rv = itemHolder.binding.rvAddon
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            rv.adapter = itemHolder.addonAdapter
            // A rebound holder already has the margin decoration, so it is added only once. The
            // margin is 4dp scaled by system density, for example round(4 × 3.0) = 12 px.
            if (rv.itemDecorationCount == 0)
                rv.addItemDecoration(
                    MarginItemDecoration(
                        Math.round(4 * Resources.getSystem().displayMetrics.density),
                        MarginItemDecoration.RvType.RV_VERTICAL,
                        true
                    )
                )
            // A null or empty addon list leaves the old list in this adapter, while the view stays
            // hidden.
            itemHolder.addonAdapter.setAddons(item.addon)
            // A null history passes "" to fromStatus. Only the SUCCESS result makes the row
            // clickable.
            when (PaymentType.Status.fromStatus(history?.statusLabel ?: "")) {
                PaymentType.Status.SUCCESS -> {
                    // The position is captured now and reported when the row is tapped.
                    itemHolder.itemView.setOnClickListener(
                        ProgramClickListener(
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
     * Holds the row binding and one addon adapter that lasts as long as the holder does.
     */
    class ProgramViewHolder(val binding: ProgramItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val addonAdapter = HistoryAddonAdapter()
    }
}
