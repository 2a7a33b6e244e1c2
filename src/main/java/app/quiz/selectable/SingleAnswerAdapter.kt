/*
 * Shows a question's answers as lettered rows with radio buttons, where choosing one answer
 * unmarks the one before. The marked state lives on each Answer's isSelected flag, selectedAnswers
 * holds the current choice, and selectedPosition remembers which row is marked so
 * SingleAnswerClickListener can unmark it through a payload update. For an answered question, the
 * first full bind that finds a match restores the earlier answer by exact text.
 */
package app.quiz.selectable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAnswerSelectSingleBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuizQuestion

class SingleAnswerAdapter : RecyclerView.Adapter<SingleAnswerAdapter.SingleAnswerHolder>() {
    lateinit var quizQuestion: QuizQuestion
    lateinit var questionActivity: QuestionActivity
    lateinit var itemClickListener: ItemClickListener
    var selectedAnswers: MutableList<Answer> = ArrayList()
    /**
     * -1 means no row is marked yet.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): SingleAnswerHolder {
        val binding: ItemAnswerSelectSingleBinding = DataBindingUtil.inflate(LayoutInflater.from(group.context),R.layout.item_answer_select_single, group, false)
        return SingleAnswerHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (::quizQuestion.isInitialized) quizQuestion.questionAnswer.size else 0
    }




    override fun onBindViewHolder(holder: SingleAnswerHolder, position: Int) {

        val label = ('A'.toInt() + position).toChar()
        val answer =  quizQuestion.questionAnswer[position]

        holder.binding.questionText = (answer.answerText ?: "")

        holder.binding.divider.setOnClickListener(SingleAnswerClickListener(holder, answer))
        holder.binding.textLabel.text = label.toString()
        // The style comes from the flag stored on the answer, so a reused holder shows this
        // answer's state rather than the previous one's.
        holder.updateSelection(answer.isSelected)

        // The empty-selection check stops restoring once an answer is held, so rebinding rows
        // never overrides a choice the user has since made.
        if (questionActivity.isAnswered == 1 && questionActivity.userQuestionAnswer!!.isNotEmpty() && selectedAnswers.isEmpty()) {
            for (i in 0 until questionActivity.userQuestionAnswer!!.size) {
                // Unlike the multi-answer rows, this match is exact and case-sensitive.
                if (answer.answerText == questionActivity.userQuestionAnswer!![i].answer) {
                    selectedPosition = holder.adapterPosition
                    selectedAnswers.clear()
                    selectedAnswers.add(answer)
                    answer.isSelected = true
                    holder.updateSelection(answer.isSelected)
                }
            }
        }
    }


    /**
     * Payloads come from notifyItemChanged calls; they change only the flag and the style, leaving
     * text and click listener as bound, and an empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: SingleAnswerHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload == "SET_SELECTED") {
                    quizQuestion.questionAnswer[position].isSelected = true
                    holder.updateSelection(quizQuestion.questionAnswer[position].isSelected)
                } else if (payload == "SET_UNSELECTED") {
                    quizQuestion.questionAnswer[position].isSelected = false
                    holder.updateSelection(quizQuestion.questionAnswer[position].isSelected)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Being inner lets the holder and its click listener reach the adapter's selection and
     * position state.
     */
    inner class SingleAnswerHolder(val binding: ItemAnswerSelectSingleBinding) : RecyclerView.ViewHolder(
        binding.root) {
        val adapter: SingleAnswerAdapter get() = this@SingleAnswerAdapter

        fun updateSelection(isSelected: Boolean) {
            binding.radioOption.isChecked = isSelected

            if (!isSelected) {
                binding.container.setBackgroundResource(R.color.colorLightGray)
                binding.textLabel.setBackgroundResource(R.drawable.bg_unselect_answer)
            } else {
                binding.container.setBackgroundResource(R.color.colorBgYellowQuiz)
                binding.textLabel.setBackgroundResource(R.drawable.bg_select_answer)
            }
        }

    }

}
