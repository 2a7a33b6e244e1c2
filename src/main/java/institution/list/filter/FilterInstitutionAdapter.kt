/*
 * A RecyclerView adapter that lists filter options and marks the one at selectedPosition with bold
 * accent-coloured text and a checkmark. Each bind attaches a FilterItemClickListener, which
 * records the tapped position, reports it to itemClickListener and redraws the rows.
 * itemClickListener is lateinit, so it must be set before the first bind, or onBindViewHolder
 * throws.
 */
package institution.list.filter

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
import mu.sekolah.android.data.model.FieldDataSelect

class FilterInstitutionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    var items: List<FieldDataSelect> = ArrayList()

    /**
     * Starts at 0, so the first option shows as selected before any tap.
     */
    @JvmField var selectedPosition: Int = 0

    lateinit var itemClickListener: ItemClickListener

    inner class FilterViewHolder(val binding: ItemFilterListInstitutionBinding) :
        RecyclerView.ViewHolder(binding.root)
    {
        fun setSelected(selected: Boolean, context: Context)
        {
            // Both branches set typeface, colour and checkmark, because recycled holders can carry
            // the other state.
            if (!selected)
            {
                binding.tvType.setTypeface(null, Typeface.NORMAL)
                binding.tvType.setTextColor(Color.BLACK)
                binding.ivChecklist.setVisible(false)
            }
            else
            {
                binding.tvType.setTypeface(null, Typeface.BOLD)
                binding.tvType.setTextColor(context.resources.getColor(R.color.colorAccent))
                binding.ivChecklist.setVisible(true)
            }
        }

        /**
         * Gives FilterItemClickListener the adapter, so it can change selectedPosition and
         * refresh.
         */
        val adapter: FilterInstitutionAdapter get() = this@FilterInstitutionAdapter
    }

    fun setData(data: List<FieldDataSelect>)
    {
        // An empty list is ignored, and the previous items stay shown.
        if (data.isNotEmpty())
        {
            items = data
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder
    {
        val binding: ItemFilterListInstitutionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_filter_list_institution,
            parent,
            false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    )
    {
        // Holders of any other type are left unbound.
        if (holder is FilterViewHolder)
        {
            val item = items[position]
            val listener = itemClickListener
            onBindItemViewHolder(holder, position, item, listener)
        }
    }

    private fun onBindItemViewHolder(
        holder: FilterViewHolder,
        position: Int,
        item: FieldDataSelect,
        listener: ItemClickListener
    )
    {
        holder.binding.tvType.text = item.label
        // The selection is recomputed on every bind, so notifyDataSetChanged is enough to move the
        // highlight.
        holder.setSelected(position == holder.adapter.selectedPosition, holder.binding.root.context)
        holder.binding.root.setOnClickListener(
            FilterItemClickListener(
                holder,
                position,
                listener
            )
        )
    }

}
