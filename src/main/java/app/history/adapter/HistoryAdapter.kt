/*
 * Shows the payment history as a RecyclerView list of cards, with non-card rows that use the
 * loading layout. updateHistory changes historyList and sends the matching notify calls.
 * getItemViewType returns each row's typeItem. onCreateViewHolder turns type 0 into a card
 * ViewHolder and any other type into a PlainViewHolder. onBindViewHolder fills only card holders,
 * from the row's fields and its status label. mItemClickListener is lateinit, so it must be
 * assigned before any card is clicked.
 */
package app.history.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.PlainViewHolder
import app.databinding.CardItemBinding
import app.ui.FormatUtils
import app.ui.callbacks.ItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import mu.sekolah.android.R
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.ui.payment.PaymentType
import mu.sekolah.android.util.Constant

class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mItemClickListener: ItemClickListener
    /**
     * Rows with typeItem 0 show as cards, and every other typeItem value shows the loading layout.
     */
    var historyList: ArrayList<HistoryV2> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CardItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_history_list_v2,
            parent,
            false
        )
        var viewHolder: RecyclerView.ViewHolder = ViewHolder(binding)

        // Any view type other than 0 is the loading footer
        if (viewType != 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            viewHolder = PlainViewHolder(view)
        }

        return viewHolder
    }

    /**
     * Non-empty data either replaces the list or, with isLoadMore, is appended after dropping the
     * current last row. isCompleted then adds a typeItem 1 row at the end. Empty data clears the
     * list only when isLoadMore is false, so an empty load-more leaves the list and its trailing
     * row as they are.
     */
    fun updateHistory(data: ArrayList<HistoryV2>, isLoadMore: Boolean, isCompleted: Boolean) {
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // Example: 10 rows, the last being a typeItem 1 row, plus 5 new ones. Row 9 is
                // removed, the 5 inserts are reported from 9, and the list ends at 14 rows.
                val positionStart = historyList.size
                if (historyList.isNotEmpty()) {
                    historyList.removeAt(historyList.size - 1)
                }
                // The removed count is 1 when a row was dropped and 0 when the list was already
                // empty, so no removal is reported then.
                notifyItemRangeRemoved(historyList.size, positionStart - historyList.size)
                historyList.addAll(data)
                // Inserted rows start where the kept rows end, which is the start index of the new
                // data.
                notifyItemRangeInserted(historyList.size - data.size, data.size)
            } else {
                historyList.clear()
                historyList.addAll(data)
                notifyDataSetChanged()
            }

            if (isCompleted) {
                // This row is always last, so it is the one the next load-more removes.
                this.historyList.add(HistoryV2(typeItem = 1))
                notifyItemInserted(this.historyList.size - 1)
            }

        } else if (data.isEmpty()) {
            if (!isLoadMore) {
                this.historyList.clear()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = historyList.size

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the row's typeItem, and onCreateViewHolder branches on
        // it.
        return historyList[position].typeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are not bound.
        if (holder is ViewHolder) {
            val dataBinding = holder.dataBinding
            val viewModel = holder.viewModel
            val item = historyList[position]

            viewModel.fullId.value = item.fullId
            // createdAt must be non-null, because the !! throws otherwise.
            val createdAt = item.createdAt!!
            val locale = Locale("id")
            // SimpleDateFormat.parse reads a yyyy-MM-dd prefix and may ignore any text after it.
            // The date is then rewritten with a full month name in Indonesian.
            val currentDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
            val desiredDateFormat = SimpleDateFormat("dd MMMM yyyy", locale)
            viewModel.date.value = try {
                val date = currentDateFormat.parse(createdAt)
                desiredDateFormat.format(date!!)
            } catch (e: Exception) {
                Log.d("convertFieldToString", e.message.toString())
                "--:--:--"
            }
            viewModel.amount.value = item.amount
            dataBinding.product = viewModel

            val status: String = item.statusLabel ?: ""

            dataBinding.tvStatus.text = status

            // Every branch sets the deadline visibility, because recycled holders would otherwise
            // keep the last row's state. WAITING and PAID show the pay-before deadline, SUCCESS
            // uses the success color, and any other status uses the failed color.
            when (PaymentType.Status.fromStatus(status)) {
                PaymentType.Status.SUCCESS -> {
                    dataBinding.tvPaymentDeadline.visibility = View.GONE
                    dataBinding.tvStatus.setTextColor(dataBinding.root.resources.getColor(R.color.colorSuccess))
                    dataBinding.imageView.setBackgroundColor(dataBinding.root.resources.getColor(R.color.colorSuccess))
                }

                PaymentType.Status.WAITING, PaymentType.Status.PAID -> {
                    // A null expiredAt is passed to formatDateTime as an empty string.
                    dataBinding.tvPaymentDeadline.text = dataBinding.root.context.getString(
                        R.string.histories_pay_before,
                        FormatUtils.formatDateTime(item.expiredAt ?: "", Constant.DateTimeType.MEDIUM, true)
                    )
                    dataBinding.tvPaymentDeadline.visibility = View.VISIBLE
                    dataBinding.tvStatus.setTextColor(dataBinding.root.resources.getColor(R.color.colorPending))
                    dataBinding.imageView.setBackgroundColor(dataBinding.root.resources.getColor(R.color.colorPending))
                }

                else -> {
                    dataBinding.tvPaymentDeadline.visibility = View.GONE
                    dataBinding.tvStatus.setTextColor(dataBinding.root.resources.getColor(R.color.colorFailed))
                    dataBinding.imageView.setBackgroundColor(dataBinding.root.resources.getColor(R.color.colorFailed))
                }
            }

            holder.itemView.setOnClickListener {
                // The lambda captures position at bind time, so it reports that index even if rows
                // move later.
                mItemClickListener.onItemClick(it, position)
            }
        }
    }

    /**
     * Each holder owns one HistoryItemViewModel, and onBindViewHolder overwrites its values on
     * every bind.
     */
    class ViewHolder(binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val dataBinding: CardItemBinding = binding
        val viewModel = HistoryItemViewModel()
    }
}
