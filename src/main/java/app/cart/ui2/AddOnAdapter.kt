/*
 * Shows one cart entry's add-ons as rows with a price, a title and a checkbox: all checked and
 * enabled, or all unchecked, greyed and disabled, according to the enabled flag. A user toggle
 * goes from the row's AddOnCheckListener to the holder's listener. That listener is set to this
 * adapter at the end of a bind once an outer listener exists, and the adapter then updates
 * checkedCount and relays to its own listener. Rebinding a row also reports it as added or removed
 * along that path.
 */
package app.cart.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCheckableBinding
import app.ui.FormatUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ShoppingCartAddOn

class AddOnAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), AddOnListener {
    var addOns: ArrayList<ShoppingCartAddOn> = ArrayList()
    /**
     * Applies to every row at once; a change shows only after the rows are rebound, as bindAddOns
     * does.
     */
    var enabled = true
    var listener: AddOnListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RowCheckableBinding>(
            LayoutInflater.from(parent.context), R.layout.item_shopping_cart_add_on, parent, false
        )
        return AddOnViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AddOnViewHolder
        if (addOns.isNotEmpty()) {
            val addOn = addOns[position]
            val enabled = this.enabled
            val amount = addOn.amount
            // Amounts of zero or less show this label instead of a formatted price.
            var pricetag = "Gratis"
            if (amount > 0) {
                pricetag = FormatUtils.formatPrice(amount.toString(), true)
            }
            holder.binding.tvAddonPrice.text = pricetag
            holder.binding.tvAddonPrice.context.also {
                if (!enabled) {
                    holder.binding.tvAddonPrice.setTextColor(
                        it.resources.getColor(R.color.colorLightGray)
                    )
                    holder.binding.tvAddonTitle.setTextColor(
                        it.resources.getColor(R.color.colorLightGray)
                    )
                } else {
                    holder.binding.tvAddonPrice.setTextColor(
                        it.resources.getColor(R.color.colorTextDefault)
                    )
                    holder.binding.tvAddonTitle.setTextColor(
                        it.resources.getColor(R.color.colorTextDefault)
                    )
                }
            }
            // Set before the checkbox changes so AddOnCheckListener ignores the isChecked update
            // below instead of counting and reporting it as a user toggle.
            holder.isBinding = true
            holder.binding.tvAddonTitle.text = addOn.addOnDetails?.title
            holder.binding.cbAddonProgram.setOnCheckedChangeListener(
                AddOnCheckListener(holder, addOn)
            )
            holder.binding.cbAddonProgram.isChecked = enabled
            holder.binding.cbAddonProgram.isEnabled = enabled
            // A fresh holder has no listener yet, so only rebinds of recycled holders report here.
            if (!enabled) {
                holder.listener?.onAddOnRemoved(addOn)
            } else {
                holder.listener?.onAddOnAdded(addOn)
            }
            holder.isBinding = false
            if (listener != null)
                holder.listener = this
        }
    }

    override fun getItemCount(): Int {
        return addOns.size
    }

    companion object {
        /**
         * Shared by all AddOnAdapter instances and never reset here; each reported toggle moves it
         * by one, so check then uncheck leaves it unchanged.
         */
        var checkedCount = 0
    }

    override fun onAddOnRemoved(addOn: ShoppingCartAddOn) {
        listener?.onAddOnRemoved(addOn)
    }

    override fun onAddOnAdded(addOn: ShoppingCartAddOn) {
        listener?.onAddOnAdded(addOn)
    }

    override fun onAddOnCheckChanged(view: View, isChecked: Boolean, addOn: ShoppingCartAddOn) {
        if (isChecked)
            checkedCount++
        else
            checkedCount--
        listener?.onAddOnCheckChanged(view, isChecked, addOn)
    }
}
