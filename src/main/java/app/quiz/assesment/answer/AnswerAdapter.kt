/*
 * Lists the answers of one quiz question as single-choice rows and tracks which one the user
 * picked. selectedPosition and selectedAnswers hold that single choice. Each click replaces them,
 * redraws the whole list and then notifies mItemClickListener. When questionActivity is marked
 * answered, binding also restores the user's earlier answer by matching answer text. questionQuiz,
 * questionActivity and mItemClickListener must be set before rows are bound or clicked.
 */
package app.quiz.assesment.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBinding
import app.ui.MarkwonHelper
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuizQuestion

class AnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var questionQuiz: QuizQuestion
    /**
     * -1 matches no row, so every row starts unchecked until a click or a restored answer sets it.
     */
    var selectedPosition = -1
    var selectedAnswers = mutableListOf<Answer>()
    lateinit var questionActivity: QuestionActivity
    lateinit var mItemClickListener: ItemClickListener

    inner class AnswerViewHolder(val dataBinding: RadioItemBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        val adapter get() = this@AnswerAdapter
    }

    override fun getItemCount(): Int {
        // Reports zero rows until questionQuiz is assigned, so the adapter can be attached to a
        // list before any data arrives.
        return if (::questionQuiz.isInitialized) questionQuiz.questionAnswer.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RadioItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_answer_assesment,
            parent,
            false
        )
        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnswerViewHolder
        val answer = questionQuiz.questionAnswer[position]

        val itemRadio = viewHolder.dataBinding.checkbox
        // The row label is the answer's position number rendered as markdown, not its text; a null
        // position is shown as "null".
        MarkwonHelper.createMarkwon(
            viewHolder.dataBinding.root.context,
            viewHolder.dataBinding.tvAnswer
        ).setMarkdown(viewHolder.dataBinding.tvAnswer, answer.position.toString())

        // The check state is recomputed from selectedPosition on every bind, so recycled rows lose
        // any stale check.
        itemRadio.isChecked = position == selectedPosition

        // Selection state changes before notifyDataSetChanged, so the redrawn rows see the new
        // choice. The listener fires last, once selectedAnswers holds exactly this answer.
        val clickHandler: (View) -> Unit = { view ->
            selectedPosition = position
            selectedAnswers.clear()
            selectedAnswers.add(answer)
            notifyDataSetChanged()
            mItemClickListener.onItemClick(view, position)
        }
        // The checkbox and the whole row share one handler, so tapping either selects the same
        // answer.
        viewHolder.dataBinding.checkbox.setOnClickListener(FunctionClickListener(clickHandler))
        viewHolder.dataBinding.root.setOnClickListener(FunctionClickListener(clickHandler))

        // The restore runs only while selectedAnswers is empty, so a choice made on screen is
        // never replaced by the saved one. For example, a saved answer matching row 1 checks that
        // row and sets selectedPosition to 1. Later rows then skip the restore and get their state
        // from selectedPosition.
        if (questionActivity.isAnswered == 1) {
            // check if answer is already set
            if (questionActivity.userQuestionAnswer?.isEmpty() == false && selectedAnswers.isEmpty()) {
                questionActivity.userQuestionAnswer!!.forEachIndexed { _, userQuestionAnswer ->
                    if (answer.answerText == userQuestionAnswer.answer) {
                        itemRadio.isChecked = true
                        selectedPosition = position
                        selectedAnswers.clear()
                        selectedAnswers.add(answer)
                    }
                }
            }
        }
    }
}
