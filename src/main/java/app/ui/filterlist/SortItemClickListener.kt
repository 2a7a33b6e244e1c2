/*
 * Handles clicks on InstitutionFilterAdapter rows. It stores the row's bind-time position as the
 * adapter's selection, forwards the click, restyles the clicked holder, then rebinds every row.
 */
package app.ui.filterlist

import android.view.View
import app.ui.callbacks.ItemClickListener

class SortItemClickListener(
    private val adapter: InstitutionFilterAdapter,
    private val viewHolder: InstitutionFilterAdapter.InstitutionViewHolder,
    private val position: Int,
    private val listener: ItemClickListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectedIndex = position
        listener.onItemClick(view, position)

        validatePosition(position).let { checked ->
            viewHolder.updateCheckState(checked, viewHolder.dataBinding.root.context)
            // The full rebind is what clears the old row's checkmark, because this listener holds
            // no reference to that row.
            adapter.notifyDataSetChanged()
        }
    }

    private fun validatePosition(position: Int) = position == adapter.selectedIndex
}
