/*
 * Holds one program row's binding and its own add-on adapter, and relays add-on events to the
 * program listener with this row's adapter position added. The listener must be set before any
 * callback or isEditable read.
 */
package app.cart.program

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableListBinding
import mu.sekolah.android.data.model.v2.Payment

class ProgramViewHolder(val dataBinding: CheckableListBinding): RecyclerView.ViewHolder(dataBinding.root), AddOnListener {

    val programAdapter = AddOnAdapter()

    lateinit var listener: ProgramListener

    override val isEditable: Boolean
        get() = listener.canSelect()

    override fun onAddOnDeleted(addOn: Payment.AddOn, position: Int) {
        // Deletion is reported as onAddOnClicked with both positions; the add-on object itself is
        // not passed on.
        listener.onAddOnClicked(adapterPosition, position)
    }

    override fun onAddOnChecked(isChecked: Boolean, position: Int) {
        listener.onAddOnChecked(isChecked, adapterPosition, position)
    }
}
