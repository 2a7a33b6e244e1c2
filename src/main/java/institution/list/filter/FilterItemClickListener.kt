/*
 * Handles a tap on one filter row. It makes the row's position the adapter's selection, reports it
 * to the listener, restyles the row, and then refreshes every row so the old selection loses its
 * highlight.
 */
package institution.list.filter

import android.view.View
import app.ui.callbacks.ItemClickListener

class FilterItemClickListener(
    val holder: FilterInstitutionAdapter.FilterViewHolder,
    val position: Int,
    val listener: ItemClickListener
) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        holder.adapter.selectedPosition = position
        listener.onItemClick(v, position)
        // Always true here, since selectedPosition was set just above.
        holder.setSelected(position == holder.adapter.selectedPosition,
            holder.binding.root.context)
        holder.adapter.notifyDataSetChanged()
    }
}
