/*
 * A single-choice list of SortDataFilter rows. Here the checked state is derived only from
 * selectedIndex, and each item's isSelected flag is ignored. Every bind attaches a
 * SortItemClickListener to the row wrapper. On click it stores the new index, calls the item
 * listener and rebinds the whole list. mItemClickListener is read during binding, so it must be
 * set before the list first binds.
 */
package app.ui.filterlist

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFilterListInstitutionBinding
import app.ui.callbacks.ItemClickListener
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SortDataFilter

class InstitutionFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<SortDataFilter> = ArrayList()
    var selectedIndex = 0
    lateinit var mItemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFilterListInstitutionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_filter_list_institution, parent, false
        )
        return InstitutionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? InstitutionViewHolder)?.let { viewHolder ->
            items[position].let { fieldDataSelect ->
                viewHolder.dataBinding.tvType.text = fieldDataSelect.label
                viewHolder.updateCheckState(
                    checked = validatePosition(position),
                    context = viewHolder.dataBinding.root.context
                )

                // The listener captures the position at bind time. Each click triggers a full
                // rebind, so rows receive fresh listeners with current positions.
                viewHolder.dataBinding.wrapper.setOnClickListener(
                    SortItemClickListener(
                        this,
                        viewHolder,
                        position,
                        mItemClickListener
                    )
                )
            }
        }
    }

    /**
     * With the default selectedIndex of 0, the first row is drawn checked until another row is
     * clicked.
     */
    private fun validatePosition(position: Int) = position == selectedIndex

    inner class InstitutionViewHolder(val dataBinding: ItemFilterListInstitutionBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        /**
         * Sets both the checked and unchecked styles explicitly, because recycled holders keep the
         * styling of the row they showed before.
         */
        fun updateCheckState(checked: Boolean, context: Context) {
            if (checked) {
                dataBinding.tvType.setTypeface(null, Typeface.BOLD)
                dataBinding.tvType.setTextColor(context.resources.getColor(R.color.colorAccent))
                dataBinding.ivChecklist.setVisible(true)
            } else {
                dataBinding.tvType.setTypeface(null, Typeface.NORMAL)
                dataBinding.tvType.setTextColor(Color.BLACK)
                dataBinding.ivChecklist.setVisible(false)
            }
        }
    }
}
