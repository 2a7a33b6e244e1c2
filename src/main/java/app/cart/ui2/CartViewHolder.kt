/*
 * Holds one cart row, its own add-on adapter and a running subtotal. The subtotal starts from the
 * entry subtotal and moves by each add-on the user toggles. Add-on events from the nested adapter
 * pass through here to the CartListener, and every subtotal change is shown and reported with the
 * row's adapter position.
 */
package app.cart.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableListBinding
import app.ui.FormatUtils
import mu.sekolah.android.data.model.Cart
import mu.sekolah.android.data.model.ShoppingCartAddOn

class CartViewHolder(val binding: SelectableListBinding) :
    RecyclerView.ViewHolder(binding.root), AddOnListener {
    var subtotal = 0.0
    var listener: CartListener? = null
    val addOnAdapter = AddOnAdapter()
    var isBinding = true

    override fun onAddOnRemoved(addOn: ShoppingCartAddOn) {
        listener?.onAddOnRemoved(addOn)
    }

    override fun onAddOnAdded(addOn: ShoppingCartAddOn) {
        listener?.onAddOnAdded(addOn)
    }

    fun bindAddOns(cart: Cart, enabled: Boolean) {
        addOnAdapter.run {
            addOns.clear()
            addOns.addAll(cart.addOn)
            this.enabled = enabled
            notifyDataSetChanged()
        }
    }

    fun updateSubtotal(subtotal: Double) {
        binding.tvSubtotal.text = FormatUtils.formatPrice(subtotal.toString(), true)
        listener?.onSubtotalChanged(subtotal, adapterPosition)
    }

    override fun onAddOnCheckChanged(
        view: View,
        isChecked: Boolean,
        addOn: ShoppingCartAddOn
    ) {
        // With a subtotal of 100000, unchecking an add-on of 25000 gives 75000, and checking it
        // again restores 100000.
        subtotal = if (isChecked) {
            subtotal + addOn.amount
        } else {
            subtotal - addOn.amount
        }
        updateSubtotal(subtotal)
        listener?.onAddOnCheckChanged(view, isChecked, addOn)
    }
}
