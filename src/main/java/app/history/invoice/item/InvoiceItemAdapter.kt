/*
 * Lists an invoice's items by creator. Each row shows an institution name, its subtotal or the
 * free label, and a nested ProgramAdapter list of that item's programs. Program clicks go from the
 * nested adapter to the row's ItemViewHolder, then to this adapter, then to the outside listener.
 * Header clicks go through ItemClickListener to onItemClick.
 */
package app.history.invoice.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.setupRecyclerView
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.InvoiceDetail
import app.databinding.InstitutionSummaryBinding as ItemHistoryDetailV3Binding

class InvoiceItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        InvoiceItemListener {
    /**
     * Outside receiver of both click kinds; while it is null, clicks are dropped.
     */
    var listener: InvoiceItemListener? = null
    var items: List<InvoiceDetail.Items> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding: ItemHistoryDetailV3Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_history_detail_v3, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onItemClick(items: InvoiceDetail.Items) {
        listener?.onItemClick(items)
    }

    override fun onProgramClick(programs: InvoiceDetail.Programs?) {
        listener?.onProgramClick(programs)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each bind sets the holder's listener to this adapter and installs a new ProgramAdapter, so a
     * recycled holder never keeps the previous row's nested list or click target.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).also { v ->
            v.listener = this
            items[position].also { item ->
                v.binding.root.context.also { c ->
                    // adapters
                    val adapter = ProgramAdapter()

                    // attributes
                    val zero = c.getString(R.string.double_zero)

                    // constants
                    val subtotal = item.subtotal ?: zero
                    val creator = item.creator ?: c.getString(R.string.empty_string)
                    // A null or empty creator shows the sekolah_mu string. ItemClickListener
                    // compares against that same string to ignore header taps on such rows.
                    val creatorName = if (item.creator.isNullOrEmpty()) {
                        c.getString(R.string.sekolah_mu)
                    } else creator

                    // header
                    adapter.listener = v
                    v.binding.tvInstitution.text = creatorName
                    // A null subtotal falls back to the double_zero string; only a value above
                    // zero is formatted, as in AddonAdapter.
                    val isPaid = subtotal.isNotEmpty() && subtotal.toDouble() > 0
                    val formattedSubtotal = FormatUtils.formatPrice(subtotal, true)
                    val free = v.binding.root.context.getString(R.string.free)
                    v.binding.tvSubtotal.text = if (isPaid) formattedSubtotal else free

                    // programs
                    v.binding.rvProgram.recyclerView.setupRecyclerView(v.binding.root.context, adapter)
                    // program must be non-null or binding throws; an empty list leaves the new
                    // nested adapter empty.
                    val program = item.program!!
                    if (program.isNotEmpty()) {
                        adapter.programs = program
                        adapter.notifyDataSetChanged()
                    }

                    v.binding.layoutHeader.setOnClickListener(ItemClickListener(
                            holder = v,
                            creator = creatorName,
                            context = c,
                            items = item
                    ))
                }
            }
        }
    }

    /**
     * Receives program clicks from the nested ProgramAdapter and forwards them to the listener set
     * during bind.
     */
    class ItemViewHolder(val binding: ItemHistoryDetailV3Binding)
        : RecyclerView.ViewHolder(binding.root), ProgramClickHandler {
        var listener: InvoiceItemListener? = null
        override fun onProgramClick(programs: InvoiceDetail.Programs) {
            listener?.onProgramClick(programs)
        }
    }
}
