/*
 * Lists an invoice's status history, with one card per DetailStatus showing its raw label,
 * description and creation time. Each bind converts the UTC timestamp to GMT+7 Indonesian text. It
 * also maps the label through PaymentType.Status to an icon color and a label text color. The
 * adapter reads statuses directly and never calls a notify method itself after that list changes.
 */
package app.history.invoice.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeableCardBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.InvoiceDetail.DetailStatus
import mu.sekolah.android.ui.payment.PaymentType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class StatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var statuses: List<DetailStatus> = arrayListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding: ShapeableCardBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.item_status_detail, parent, false
    )
    return StatusViewHolder(binding)
  }

  override fun getItemCount(): Int = statuses.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as StatusViewHolder
    val status = statuses[position]
    viewHolder.bind(status)
  }

  class StatusViewHolder(val binding: ShapeableCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(status: DetailStatus) = binding.apply {
      val context = root.context

      val statusLabel = status.statusLabel ?: ""
      val description = status.description ?: ""
      val createdAt = status.createdAt ?: ""
      val dateText = context.getString(
        R.string.default_timezone,
        try {
          // Parses the UTC timestamp and formats it in GMT+7 with Indonesian month names, so 17:00
          // UTC shows as 00:00 on the next day. Empty or malformed text throws ParseException and
          // is shown as received inside the default_timezone string.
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

      // WAITING and PAID share the primary pair and SUCCESS gets green; every other status, and
      // any unrecognised label, falls to the sold-out pair.
      val (imageRes, colorRes) =
        when (PaymentType.Status.fromStatus(statusLabel)) {
          PaymentType.Status.WAITING -> R.color.primaryColor to R.color.colorDescription
          PaymentType.Status.SUCCESS -> R.color.colorTextGreen to R.color.secondaryTextColor
          PaymentType.Status.PAID -> R.color.primaryColor to R.color.colorDescription
          else -> R.color.colorSoldOut to R.color.secondaryTextColor
        }

      imageView.setImageResource(imageRes)
      tvStatus.setTextColor(ContextCompat.getColor(context, colorRes))
      // The label is shown exactly as received, not as localized text.
      tvStatus.text = statusLabel
      tvDate.text = dateText
      tvStatusDetail.text = description
    }
  }
}
