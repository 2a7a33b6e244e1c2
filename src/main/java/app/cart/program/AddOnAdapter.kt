/*
 * Binds a list of Payment.AddOn entries into checkable rows that show a price or a free label and
 * a title, and forwards check and delete taps to an AddOnListener. The listener must be set before
 * the first bind, because onBindViewHolder reads the lateinit field. Rows whose stock flag is
 * false are shown dimmed, unchecked and under a cover view.
 */
package app.cart.program

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.v2.Payment
import app.binding.BindingAdapters

class AddOnAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<Payment.AddOn>()

    lateinit var listener: AddOnListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CheckableItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.v2_item_shopping_cart_add_on,
            parent,
            false
        )
        return AddOnViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AddOnViewHolder

        val item = items[position]
        val listener = this.listener
        val ctx = holder.viewBinding.root.context
        // A null stock flag counts as available.
        val isAvailable = item.isStockAvailable ?: true
        // A null or empty amount becomes "0.0", so the row shows the free label: "" becomes 0.0,
        // which is not above 0, so R.string.free is used.
        val amount = if (item.amount.isNullOrEmpty()) "0.0" else item.amount
        val isChecked = if (isAvailable) item.isChecked else false
        // The old listener is removed before isChecked is set, so a recycled row's previous
        // listener does not fire for the new item.
        holder.viewBinding.cbAddonProgram.setOnCheckedChangeListener(null)
        holder.viewBinding.cbAddonProgram.isChecked = isChecked
        holder.viewBinding.tvAddonPrice.text = amount!!.toDouble().run {
            if (this > 0) {
                FormatUtils.formatPrice(toString(), true)
            } else {
                ctx.getString(R.string.free)
            }
        }
        holder.viewBinding.tvAddonTitle.text = item.details?.name ?: ctx.getString(R.string.empty_string)
        holder.viewBinding.cbAddonProgram.setOnCheckedChangeListener(AddOnCheckedListener(holder, listener))
        holder.viewBinding.ivDelete.setOnClickListener(AddOnDeleteListener(holder, listener, item))
        BindingAdapters.setVisible(holder.viewBinding.disableBackground, !isAvailable)
        // When the listener is not editable, the delete icon and the checkbox are both hidden.
        BindingAdapters.setVisible(holder.viewBinding.ivDelete, listener.isEditable)
        BindingAdapters.setVisible(holder.viewBinding.cbAddonProgram, listener.isEditable)
        holder.viewBinding.containerMain.alpha = if (isAvailable) 1.0f else 0.5f
    }
}
