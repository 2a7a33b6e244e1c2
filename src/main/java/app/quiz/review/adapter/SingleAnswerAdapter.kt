/*
 * Read-only RecyclerView adapter showing a quiz question's options as disabled radio buttons, one
 * row per entry in questionQuiz.questionAnswer. On bind it checks the row at selectedPosition and,
 * if the question was answered, restores the user's choice by matching answer text, recording it
 * in selectedPosition and listAnswerSelected. Both lateinit fields must be set before layout.
 */
package app.quiz.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuizQuestion

class SingleAnswerAdapter() : RecyclerView.Adapter<SingleAnswerAdapter.SingleAnswerViewHolder>() {
    lateinit var questionQuiz: QuizQuestion
    lateinit var questionActivity: QuestionActivity
    var listAnswerSelected: MutableList<Answer> = ArrayList()
    /**
     * -1 means no row is checked, since adapter positions start at 0.
     */
    var selectedPosition : Int = -1//default

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleAnswerViewHolder {
        val binding = DataBindingUtil.inflate<RadioItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_answer_assesment,
            parent,
            false
        )
        return SingleAnswerViewHolder(binding)
    }

    override fun getItemCount(): Int = if (::questionQuiz.isInitialized) questionQuiz.questionAnswer.size else 0

    override fun onBindViewHolder(holder: SingleAnswerViewHolder, position: Int) {
        val answer = questionQuiz.questionAnswer[position]
        val questionActivity = questionActivity
        val listAnswerSelected = listAnswerSelected
        // The label shows the answer's own position field, not the adapter index.
        holder.binding.labelText.text = "${answer.position}"
        holder.binding.radioButton.isEnabled = false
        holder.binding.radioButton.isChecked = position == selectedPosition
        if (questionActivity.isAnswered == 1) {
            // Restoration runs only while listAnswerSelected is empty, so once one row matches,
            // later binds skip it; userQuestionAnswer must be non-null when isAnswered is 1.
            if (questionActivity.userQuestionAnswer!!.isNotEmpty() && listAnswerSelected.isEmpty()) {
                for (index in questionActivity.userQuestionAnswer!!.indices) {
                    // Exact, case-sensitive text comparison.
                    if (answer.answerText == questionActivity.userQuestionAnswer!![index].answer) {
                        holder.binding.radioButton.isChecked = true
                        selectedPosition = position
                        listAnswerSelected.clear()
                        listAnswerSelected.add(answer)
                    }
                }
            }
        }
    }

    inner class SingleAnswerViewHolder(val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
