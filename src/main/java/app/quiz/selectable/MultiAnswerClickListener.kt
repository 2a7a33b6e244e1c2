/*
 * Toggles one answer in a shared selection list when its row is tapped and restyles the row to
 * match. A chosen answer is removed; an unchosen one is added only while the list holds fewer than
 * maxSelectable answers, so with a limit of 1 a tap on a second row changes nothing until the
 * first is cleared. Either way itemClickListener is then told the row's adapter position.
 */
package app.quiz.selectable

import android.content.res.Resources
import android.view.View
import app.quiz.selectable.MultiAnswerAdapter.MultiAnswerHolder
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer

class MultiAnswerClickListener internal constructor(private val holder: MultiAnswerHolder,
                                                    private val answers: MutableList<Answer>,
                                                    private val answer: Answer,
                                                    private val maxSelectable: Int,
                                                    val itemClickListener: ItemClickListener)
    : View.OnClickListener {
    override fun onClick(view: View) {
        // Converts 8 dp to pixels with the system density, e.g. density 2.0 gives 16 px on every
        // side.
        holder.binding.mathView.setPadding(Math.round(8 * Resources.getSystem().getDisplayMetrics().density), Math.round(8 * Resources.getSystem().getDisplayMetrics().density), Math.round(8 * Resources.getSystem().getDisplayMetrics().density), Math.round(8 * Resources.getSystem().getDisplayMetrics().density))
        if (answers.contains(answer)) {
            holder.binding.checkBox.isChecked = false
            answers.remove(answer)
            holder.binding.container.setBackgroundResource(R.color.colorLightGray)
            holder.binding.titleView.setBackgroundResource(R.drawable.bg_unselect_answer)

        } else if (answers.size < maxSelectable) {
            answers.add(answer)
            holder.binding.checkBox.isChecked = true
            holder.binding.container.setBackgroundResource(R.color.colorBgYellowQuiz)
            holder.binding.titleView.setBackgroundResource(R.drawable.bg_select_answer)
        }



        // Runs even when the limit blocked the add, so the receiver sees the selection unchanged.
        itemClickListener.onItemClick(view, holder.adapterPosition)
    }
}
