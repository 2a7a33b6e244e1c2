/*
 * A card-style list of ItemFilter entries, coloured by each item's isSelected flag. In
 * multiple-select mode a click flips that item's flag and sends MULTIPLE_SELECT, which only
 * triggers a redraw. In single-select mode a click records the item in selectedItems and sends
 * SELECTED and UNSELECTED payloads. The payload-aware bind writes those into the flags before
 * redrawing. The selection fields are public so a hosting fragment can reset them.
 */
package app.ui.subfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ItemFilter
import mu.sekolah.android.util.enum_.RecyclerItemChange

class FlexboxAdapter(private val multipleSelect: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<ItemFilter>()
    var selectedItems = arrayListOf<ItemFilter>()
    /**
     * Used only in single-select mode. Starting at 0 treats the first card as the current choice.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<CardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_flex,
                parent,
                false
            )
        return FlexItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FlexItemViewHolder).bind(items[position])
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as FlexItemViewHolder)
        // An empty payload list triggers a full rebind through the two-argument bind.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Every payload must be a RecyclerItemChange, or the cast fails. MULTIPLE_SELECT
                // falls to the empty branch, so it only redraws the flag the click already
                // flipped.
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
                holder.bind(items[position])
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    internal inner class FlexItemViewHolder(private val dataBinding: CardBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(item: ItemFilter) {
            dataBinding.run {

                // A null label is shown as empty text.
                dataBinding.tvLabel.text = item.label ?: ""

                if (item.isSelected) {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(root.context, R.color.colorBgBlueQuiz)
                    )
                } else {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(root.context, R.color.colorLightGray)
                    )
                }
                itemView.setOnClickListener {
                    if (multipleSelect) {
                        // Flips the flag read from the item captured at bind time. selectedItems
                        // is never touched in this mode.
                        items[adapterPosition].isSelected = !item.isSelected
                        notifyItemChanged(adapterPosition, RecyclerItemChange.MULTIPLE_SELECT)

                    } else {
                        // Clearing first keeps at most one entry in single-select mode.
                        selectedItems.clear()
                        selectedItems.add(item)
                        // Clicking the current card sends no notifications, so it stays selected.
                        // For example, with selectedPosition 0, clicking card 3 selects 3,
                        // unselects 0 and stores 3.
                        if (adapterPosition != selectedPosition) {
                            notifyItemChanged(adapterPosition, RecyclerItemChange.SELECTED)
                            notifyItemChanged(selectedPosition, RecyclerItemChange.UNSELECTED)
                        }
                        selectedPosition = adapterPosition
                    }
                }
            }
        }
    }
}
