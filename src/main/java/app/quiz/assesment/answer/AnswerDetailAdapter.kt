/*
 * Shows each answer of a quiz question as a numbered row, with its text passed to the binding's
 * setMathText. setQuizQuestion keeps the previous question when the new one has no answers, and
 * otherwise stores it and refreshes every row.
 */
package app.quiz.assesment.answer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MathItemBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.QuizQuestion

class AnswerDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var questionQuiz: QuizQuestion

    class AnswerDetailViewHolder(val dataBinding: MathItemBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun getItemCount(): Int {
        /**
         * Reports zero rows until a question with answers has been set.
         */
        return if (::questionQuiz.isInitialized) questionQuiz.questionAnswer.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MathItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_answer_assesment_detail,
            parent,
            false
        )
        return AnswerDetailViewHolder(binding)
    }

    fun setQuizQuestion(data: QuizQuestion) {
        if (!data.questionAnswer.isNullOrEmpty()) {
            this.questionQuiz = data
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnswerDetailViewHolder
        val answer = questionQuiz.questionAnswer[position]
        // A missing position is shown as 0 and a missing answer text as an empty string.
        viewHolder.dataBinding.tvNumbering.text = "${answer.position ?: 0}"
        viewHolder.dataBinding.setMathText(answer.answerText ?: "")
    }
}
