/*
 * Toggles one add-on card on click: it swaps the check icon, reports the new state to the listener
 * and stores that state in the holder. The holder's selected flag is the only state read, so it
 * must match what the adapter bound.
 */
package app.program.detail

import android.view.View
import app.program.detail.AddOnAdapter.AddOnViewHolder
import app.program.detail.AddOnAdapter.OnAddOnSelectionListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.AddOn

class AddOnToggleListener(
    private val holder: AddOnViewHolder,
    private val listener: OnAddOnSelectionListener,
    private val addOn: AddOn
) : View.OnClickListener {

    /**
     * A ticked card becomes unticked and returns early; otherwise the card becomes ticked.
     */
    override fun onClick(view: View?) {
        if (holder.selected) {
            holder.binding.imageCard.setImageDrawable(holder.binding.root.context.resources.getDrawable(R.drawable.ic_check_box_outline))
            listener.onAddOnChecked(addOn, false)
            holder.selected = false
            return
        }
        holder.binding.imageCard.setImageDrawable(
            holder.binding.root.context.resources.getDrawable(
                R.drawable.ic_check_box
            )
        )
        listener.onAddOnChecked(addOn, true)
        holder.selected = true
    }

}
