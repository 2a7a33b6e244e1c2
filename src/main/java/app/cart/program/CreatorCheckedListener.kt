/*
 * Passes the creator checkbox state to the holder's listener, using the holder's adapter position
 * as the creator index.
 */
package app.cart.program

import android.widget.CompoundButton

class CreatorCheckedListener(private val holder: CreatorViewHolder): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        holder.listener.onCreatorCheckedChanged(checked, holder.adapterPosition)
    }
}
