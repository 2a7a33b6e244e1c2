/*
 * Makes the tapped answer the only one in the adapter's selection, reports the tap, then marks the
 * new row and unmarks the previous one through payload updates. The order matters:
 * selectedPosition still names the old row while the unmark is sent and is overwritten only at the
 * end.
 */
package app.quiz.selectable

import android.content.res.Resources
import android.view.View
import app.quiz.selectable.SingleAnswerAdapter.SingleAnswerHolder
import mu.sekolah.android.data.model.Answer

class SingleAnswerClickListener internal constructor(private val holder: SingleAnswerHolder, private val answer: Answer) : View.OnClickListener {
    override fun onClick(view: View) {
        // Converts 8 dp to pixels with the system density, e.g. density 3.0 gives 24 px on every
        // side.
        holder.binding.mathView.setPadding(Math.round(8 * Resources.getSystem().getDisplayMetrics().density), Math.round(8 * Resources.getSystem().getDisplayMetrics().density), Math.round(8 * Resources.getSystem().getDisplayMetrics().density), Math.round(8 * Resources.getSystem().getDisplayMetrics().density))
        holder.adapter.selectedAnswers.clear()
        holder.adapter.selectedAnswers.add(answer)
        // The selection already holds the new answer when the callback runs, before the rows are
        // restyled.
        holder.adapter.itemClickListener.onItemClick(view, holder.adapterPosition)
        // Marks the new row first, then unmarks the previous one if it is a different row.
        holder.adapter.notifyItemChanged(holder.adapterPosition, "SET_SELECTED")
        if (holder.adapter.selectedPosition != holder.adapterPosition) {
            holder.adapter.notifyItemChanged(holder.adapter.selectedPosition, "SET_UNSELECTED")
        }
        // Tapping the same row twice only sends SET_SELECTED again, since the positions match.
        holder.adapter.selectedPosition = holder.adapterPosition
    }
}
