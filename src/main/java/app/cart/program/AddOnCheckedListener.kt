/*
 * Reports a checkbox change to the listener with the row's position read at change time, and does
 * nothing when the listener is null.
 */
package app.cart.program

import android.widget.CompoundButton

class AddOnCheckedListener(private val holder: AddOnViewHolder, private val listener: AddOnListener?):
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        listener?.onAddOnChecked(checked, holder.adapterPosition)
    }
}
