/*
 * Handles the entry checkbox by reporting toggles made outside binding. It then resets the
 * holder's running subtotal to the entry subtotal or zero, enables or disables the add-ons, and
 * shows the result; unchecking an entry with subtotal 50000 shows 0.
 */
package app.cart.ui2

import android.widget.CompoundButton
import mu.sekolah.android.data.model.Cart

class CartCheckListener(
    private val holder: CartViewHolder,
    private val cart: Cart
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!holder.isBinding) {
            holder.listener?.onItemCheckChanged(
                buttonView, isChecked,
                holder.adapterPosition
            )
        }
        holder.subtotal = if (isChecked) {
            cart.subtotal
        } else {
            0.0
        }
        var subtotal = 0.0
        if (isChecked)
            subtotal = cart.subtotal
        holder.bindAddOns(cart, isChecked)
        holder.updateSubtotal(subtotal)
    }
}
