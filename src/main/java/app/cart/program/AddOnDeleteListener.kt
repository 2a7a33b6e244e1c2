/*
 * Forwards a delete tap for one add-on to the listener with the row's position read at click time,
 * and ignores the tap when the listener is null.
 */
package app.cart.program

import android.view.View
import mu.sekolah.android.data.model.v2.Payment

class AddOnDeleteListener(private val holder: AddOnViewHolder, private val listener: AddOnListener?, private val addOn: Payment.AddOn): View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onAddOnDeleted(addOn, holder.adapterPosition)
    }
}
