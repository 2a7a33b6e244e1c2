/*
 * Handles a click on one answer row with single-choice behaviour. It records the row as selected
 * in the adapter and makes the shared selection list hold just this answer. It then notifies the
 * listener, sets this row's radio button and redraws all rows.
 */
package mu.sekolah.android.ui.quiz.answer.assesment

import android.view.View
import android.widget.RadioButton
import app.ui.callbacks.ItemClickListener
import app.quiz.assesment.answer.AnswerAdapter
import mu.sekolah.android.data.model.Answer

class AnswerClickHandler(
    private val holder: AnswerAdapter.AnswerViewHolder,
    private val listAnswerSelected: MutableList<Answer>,
    private val answer: Answer,
    private val itemClickListener: ItemClickListener,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        this.holder.adapter.selectedPosition = holder.adapterPosition

        listAnswerSelected.clear()
        listAnswerSelected.add(answer)

        itemClickListener.onItemClick(view, holder.adapterPosition)
        val checkbox: RadioButton = holder.dataBinding.checkbox
        // position was fixed when the handler was built, so the button is checked only if it still
        // equals the adapter's current position.
        checkbox.isChecked = position == this.holder.adapter.selectedPosition
        this.holder.adapter.notifyDataSetChanged()
    }
}
