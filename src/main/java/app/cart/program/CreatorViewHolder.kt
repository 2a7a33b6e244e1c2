/*
 * Holds one creator card and its own ProgramAdapter, and acts as that adapter's ProgramListener.
 * It turns each program event into a CreatorListener call, adding this holder's adapter position
 * as the creator index. CreatorAdapter sets the listener on every bind, and any event that arrives
 * before then throws because the field is lateinit.
 */
package app.cart.program

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBaseBinding
import mu.sekolah.android.data.model.v2.Payment

class CreatorViewHolder(val dataBinding: CheckableItemBaseBinding) :
    RecyclerView.ViewHolder(
        dataBinding.root
    ), ProgramListener {
    lateinit var listener: CreatorListener

    /**
     * Each holder has one ProgramAdapter, which is kept and refilled on each bind.
     */
    val programAdapter = ProgramAdapter()

    override fun canSelect(): Boolean = listener.isCheckable()

    override fun onProgramDelete(program: Payment.Program, programIndex: Int) {
        listener.onProgramRemoved(adapterPosition, programIndex)
    }

    override fun onProgramDetails(program: Payment.Program) {
        listener.onProgramClicked(program)
    }

    /**
     * index1 and index2 are passed on as the from and to positions of a program move.
     */
    override fun onAddOnClicked(index1: Int, index2: Int) {
        listener.onProgramMoved(adapterPosition, index1, index2)
    }

    override fun onProgramChecked(checked: Boolean, index: Int) {
        listener.onProgramCheckedChanged(checked, adapterPosition, index)
    }

    override fun onAddOnChecked(selected: Boolean, index1: Int, index2: Int) {
        listener.onProgramSelectionChanged(selected, adapterPosition, index1, index2)
    }
}
