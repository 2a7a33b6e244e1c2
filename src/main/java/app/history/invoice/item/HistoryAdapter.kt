/*
 * Renders a paged list of payment-history entries in a RecyclerView. An entry with typeItem 0
 * becomes a card, and any other typeItem becomes a loading row. Callers push pages through
 * submitItems, which either replaces the list or appends to it, and can then add a loading marker
 * at the end. Binding maps each status label through PaymentType.Status to choose the icon color,
 * icon width, text color and status sentence. It also converts UTC timestamps to GMT+7 Indonesian
 * text and forwards taps to the assigned HistoryClickHandler.
 */
package app.history.invoice.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.PlainViewHolder
import app.databinding.ItemHistoryListV3Binding
import app.ui.formatPrice
import app.util.visibleIf
import com.bumptech.glide.Glide
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.History.DataItem
import mu.sekolah.android.ui.payment.PaymentType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

class HistoryAdapter :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Holds entries plus an optional trailing loading marker; submitItems changes it in place and
   * sends matching notifications.
   */
  var items = arrayListOf<DataItem>()
  var listener: HistoryClickHandler? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding: ItemHistoryListV3Binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.item_history_list_v3, parent, false
    )
    return when (viewType) {
      0 -> {
        HistoryViewHolder(binding)
      }
      else -> PlainViewHolder(
        LayoutInflater.from(parent.context).inflate(
          R.layout.item_loading, parent, false
        )
      )
    }
  }

  fun submitItems(list: ArrayList<DataItem>, isMoreLoading: Boolean, isLoading: Boolean) {
    if (list.isNotEmpty()) {
      if (isMoreLoading) {
        val currentSize = items.size
        // Drops the trailing row, which is expected to be the loading marker that an earlier call
        // with isLoading true added; currentSize - items.size is then 1, or 0 when the list was
        // already empty.
        if (items.isNotEmpty()) items.removeAt(items.size - 1)
        notifyItemRangeRemoved(items.size, currentSize - items.size)
        items.addAll(list)
        // Example: 10 entries plus a marker is 11 rows; a 5-entry page removes position 10,
        // inserts positions 10 to 14, and, if isLoading, puts a new marker at 15.
        notifyItemRangeInserted(items.size - list.size, list.size)
      } else {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
      }

      // is in loading more state
      if (isLoading) {
        // typeItem 1 is rendered as the loading row
        items.add(DataItem(typeItem = 1))
        notifyItemInserted(items.size - 1)
      }
    } else {
      // An empty page clears the list only on a fresh load; with isMoreLoading true nothing
      // changes, so any existing marker stays.
      if (list.isEmpty() && !isMoreLoading) {
        // clear all data when empty
        items.clear()
        notifyDataSetChanged()
      }
    }
  }

  override fun getItemCount(): Int = items.size

  /**
   * The raw typeItem is the view type, so onCreateViewHolder gets 0 for entries and 1 for the
   * marker added in submitItems.
   */
  override fun getItemViewType(position: Int): Int = items[position].typeItem

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    if (holder is HistoryViewHolder) {
      val item = items[position]
      bind(
        holder,
        item,
        position
      )
    }
  }

  private fun bind(
    holder: HistoryViewHolder,
    item: DataItem,
    index: Int
  ) {

    holder.binding.run {
      val context = root.context

      val statusLabel = item.statusLabel ?: ""
      val statusReference = PaymentType.Status.fromStatus(statusLabel)
      // Compares ordinals, so an unrecognised label (null status) is never pending and leaves the
      // warning icon hidden.
      val isPending = statusReference?.ordinal == PaymentType.Status.WAITING.ordinal

      val expiredAt = item.expiredAt ?: ""
      val expiredText = context.getString(
        R.string.default_timezone,
        try {
          // Parses the UTC string and prints it for GMT+7 with Indonesian month names, so 17:00
          // UTC shows as 00:00 on the next day; empty or malformed text throws ParseException and
          // is shown as received.
          val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
          utcFormat.timeZone = TimeZone.getTimeZone("UTC")
          val localFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale("id"))
          localFormat.timeZone = TimeZone.getTimeZone("GMT+0700")
          localFormat.format(utcFormat.parse(expiredAt)!!)
        } catch (e: ParseException) {
          e.printStackTrace()
          expiredAt
        }
      )

      // The first value becomes ivStatusLabel's image and the second becomes tvPrice's text color;
      // any status other than WAITING, SUCCESS and PAID, and any unknown label, gets the sold-out
      // pair.
      val (imageRes, colorRes) = when (PaymentType.Status.fromStatus(statusLabel)) {
        PaymentType.Status.WAITING -> R.color.primaryColor to R.color.colorDescription
        PaymentType.Status.SUCCESS -> R.color.colorTextGreen to R.color.secondaryTextColor
        PaymentType.Status.PAID -> R.color.primaryColor to R.color.colorDescription
        null -> R.color.colorSoldOut to R.color.secondaryTextColor
        else -> R.color.colorSoldOut to R.color.secondaryTextColor
      }

      // These are assigned straight to layoutParams.width, so they are pixels rather than dp;
      // unknown labels get 350.
      val imageWidth = when (PaymentType.Status.fromStatus(statusLabel)) {
        PaymentType.Status.WAITING -> 500
        PaymentType.Status.SUCCESS -> 250
        PaymentType.Status.PAID -> 250
        PaymentType.Status.CANCELED -> 350
        PaymentType.Status.FAILED -> 500
        PaymentType.Status.EXPIRED -> 400
        PaymentType.Status.REFUND -> 500
        PaymentType.Status.REJECTED -> 250
        null -> 350
        else -> 350
      }

      // Only WAITING fills in a value, the formatted expiry; unknown labels give an empty status
      // line.
      val statusText = when (PaymentType.Status.fromStatus(statusLabel)) {
        PaymentType.Status.WAITING -> context.getString(
          R.string.payment_status_waiting, expiredText
        )
        PaymentType.Status.SUCCESS -> context.getString(R.string.payment_status_success)
        PaymentType.Status.PAID -> context.getString(R.string.payment_status_get_paid)
        PaymentType.Status.CANCELED -> context.getString(R.string.payment_status_canceled)
        PaymentType.Status.FAILED -> context.getString(R.string.payment_status_failed)
        PaymentType.Status.EXPIRED -> context.getString(R.string.payment_status_expired)
        PaymentType.Status.REFUND -> context.getString(R.string.payment_status_returned)
        PaymentType.Status.REJECTED -> context.getString(R.string.payment_status_rejected)
        null -> ""
        else -> ""
      }

      val isReferral = item.isReferral ?: false
      val isVoucher = item.isVoucher ?: false
      val items = item.items ?: arrayListOf()
      val amount = item.amount ?: "0.0"

      ivWarning.visibleIf(isPending)
      tvStatusDetail.text = statusText
      tvInvoice.text = item.fullId
      val createdAt = item.createdAt ?: ""
      // The binding's own names for the layout's tv_date, tv_status, tv_title and iv_avatar are tvSubtitle,
      // tvPrice, tvCount and ivCover (its tvDate, tvStatus, tvTitle and ivAvatar are other views).
      tvSubtitle.text = context.getString(
        R.string.default_timezone,
        try {
          val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
          utcFormat.timeZone = TimeZone.getTimeZone("UTC")
          val localFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale("id"))
          localFormat.timeZone = TimeZone.getTimeZone("GMT+0700")
          localFormat.format(utcFormat.parse(createdAt)!!)
        } catch (e: ParseException) {
          e.printStackTrace()
          createdAt
        }
      )
      tvPrice.text = statusLabel

      ivStatusLabel.setImageResource(imageRes)
      ivStatusLabel.layoutParams.width = imageWidth
      tvPrice.setTextColor(context.resources.getColor(colorRes))
      tvCaption.text = item.caption
      tvCaption.visibleIf(item.caption.isNotEmpty())
      // Voucher wins when both flags are set, and the icon is hidden when neither flag is set.
      ivVoucher.setImageResource(
        when {
          isVoucher -> R.drawable.ic_voucher_used
          isReferral -> R.drawable.ic_referral_used
          else -> R.drawable.ic_voucher_used
        }
      )
      ivVoucher.visibleIf(isVoucher || isReferral)
      // A missing amount defaults to "0.0", so it shows the free string, as does an empty amount;
      // the price is shown only when the amount parses above zero.
      val isPaid = amount.isNotEmpty() && amount.toDouble() > 0
      val priceText = amount.formatPrice(true)
      val freeText = context.getString(R.string.free)
      tvTotalPrice.text = if (isPaid) priceText else freeText

      var aImages = ""
      var image = ""
      // Only the first program item supplies the cover and the tvCount text; with no items both
      // stay empty strings.
      for (a in items.indices) {
        if (a == 0) {
          aImages = items[a].details?.name ?: ""
          image = items[a].details?.avatar ?: ""
        }
      }
      Glide.with(context)
        .load(image)
        .placeholder(R.drawable.ic_placeholder_square)
        .into(ivCover)
      tvCount.text = aImages
      // On tap, the entry is read from the adapter's list at the position captured during bind;
      // nothing happens if no listener is set.
      holder.itemView.setOnClickListener {
        listener?.onHistoryItemClick(this@HistoryAdapter.items[index])
      }
    }
  }

  class HistoryViewHolder(val binding: ItemHistoryListV3Binding) : RecyclerView.ViewHolder(binding.root)
}
