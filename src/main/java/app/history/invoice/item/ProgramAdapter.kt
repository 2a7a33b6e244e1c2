/*
 * Shows an invoice's programs as one card per Programs entry, each with a name, an avatar, a price
 * or free label, and a nested add-on list. onBindViewHolder passes the adapter's listener to each
 * row. The row then attaches a ProgramItemClickListener to its container, so a tap reports that
 * row's program.
 */
package app.history.invoice.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListLayoutBinding
import app.ui.formatPrice
import app.util.setup
import app.util.visibleIf
import com.bumptech.glide.Glide
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.InvoiceDetail.Programs

class ProgramAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var programs: List<Programs> = arrayListOf()
  var listener: ProgramClickHandler? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding: ListLayoutBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.item_history_program_v3, parent, false
    )
    return ProgramViewHolder(binding)
  }

  override fun getItemCount(): Int = programs.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as ProgramViewHolder
    val program = programs[position]
    // The listener is force-unwrapped, so it has to be assigned before the first row binds.
    viewHolder.bind(program, listener!!)
  }

  class ProgramViewHolder(val binding: ListLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(program: Programs, listener: ProgramClickHandler) = binding.apply {
      val details = program.details
      val amount = program.amount ?: "0.0"

      // A new adapter is built on every bind; it receives data only when the program has add-ons,
      // and otherwise keeps its default list.
      val addonAdapter = AddonAdapter()

      tvTitle.text = details?.name ?: ""
      Glide.with(root.context)
        .load(details?.avatar ?: "")
        .placeholder(R.drawable.ic_placeholder_square)
        .into(ivAvatar)
      // An empty or non-positive amount, including the "0.0" default for a missing amount, shows
      // the free string instead of the formatted price.
      val isPaid = amount.isNotEmpty() && amount.toDouble() > 0
      val priceText = amount.formatPrice(true)
      val freeText = root.context.getString(R.string.free)
      tvPrice.text = if (isPaid) priceText else freeText
      rvAddon.setup(root.context, addonAdapter)
      // The add-on heading is shown only when addons is neither null nor empty.
      tvAddon.visibleIf(program.addons.isNullOrEmpty().not())

      val addons = program.addons ?: arrayListOf()
      if (addons.isNotEmpty()) {
        addonAdapter.programs = addons
        addonAdapter.notifyDataSetChanged()
      }

      container.setOnClickListener(
        ProgramItemClickListener(
          listener, program
        )
      )
    }
  }
}
