/*
 * Forwards a program checkbox toggle to the holder's listener, along with the holder's current
 * adapter position.
 */
package app.cart.program

import android.widget.CompoundButton

class ProgramCheckChangeListener(private val viewHolder: ProgramViewHolder): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewHolder.listener.onProgramChecked(isChecked, viewHolder.adapterPosition)
    }
}
