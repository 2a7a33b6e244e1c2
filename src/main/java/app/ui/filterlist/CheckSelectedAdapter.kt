/*
 * A single-choice list of SortDataFilter rows. A selected row shows a bold label in the accent
 * colour and a visible checkmark. A click sends payload-tagged change notifications for the
 * clicked row and for the previously selected row. The payload-aware bind then writes those
 * changes into each item's isSelected flag before redrawing, so selection lives in the model list
 * together with selectedIndex. onItemClickListener must be assigned before any row is clicked.
 */
package app.ui.filterlist

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderItemBinding
import app.ui.callbacks.ItemClickListener
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SortDataFilter
import mu.sekolah.android.util.enum_.RecyclerItemChange

class CheckSelectedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<SortDataFilter> = ArrayList()
    /**
     * Starts at 0, so the first click also sends UNSELECTED to row 0, whatever that row's
     * isSelected flag was.
     */
    var selectedIndex = 0
    lateinit var onItemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<HeaderItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_check_selected, parent, false
        )
        return CheckSelectedViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CheckSelectedViewHolder
        viewHolder.bind(items[position])
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as CheckSelectedViewHolder
        // An empty payload list means RecyclerView wants a full rebind, so this defers to the
        // two-argument bind, which draws the item's current flag.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Every payload must be a RecyclerItemChange, or the cast fails. Values other than
                // SELECTED and UNSELECTED leave the flag unchanged but still redraw the row.
                when (payload as RecyclerItemChange) {
                    RecyclerItemChange.SELECTED -> {
                        items[position].isSelected = true
                    }
                    RecyclerItemChange.UNSELECTED -> {
                        items[position].isSelected = false
                    }
                    else -> {
                    }
                }
                viewHolder.bind(items[position])
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    inner class CheckSelectedViewHolder(val dataBinding: HeaderItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(item: SortDataFilter) {
            dataBinding.tvType.text = item.label
            val context = dataBinding.root.context
            if (item.isSelected) {
                dataBinding.tvType.setTypeface(null, Typeface.BOLD)
                dataBinding.tvType.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                dataBinding.ivChecklist.setVisible(true)
            } else {
                dataBinding.tvType.setTypeface(null, Typeface.NORMAL)
                dataBinding.tvType.setTextColor(Color.BLACK)
                dataBinding.ivChecklist.setVisible(false)
            }

            // The listener is installed again on every bind and reads adapterPosition at click
            // time, not the position at bind time.
            itemView.setOnClickListener {
                notifyItemChanged(adapterPosition, RecyclerItemChange.SELECTED)
                // This runs before selectedIndex is overwritten, so the old row is the one
                // unselected. For example, with selectedIndex 2, clicking row 5 sends SELECTED to
                // 5, sends UNSELECTED to 2, then stores 5.
                notifyItemChanged(selectedIndex, RecyclerItemChange.UNSELECTED)
                selectedIndex = adapterPosition
                onItemClickListener.onItemClick(itemView, adapterPosition)
            }
        }
    }
}
