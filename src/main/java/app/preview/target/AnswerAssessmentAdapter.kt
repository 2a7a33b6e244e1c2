/*
 * Lists a quiz question's answers as disabled checkboxes, each labelled with the answer's position
 * number. Callers must set questionQuiz and questionActivity before rows bind: getItemCount guards
 * only questionQuiz, but onBindViewHolder reads both. A row is checked when its index equals
 * selectedPosition or its answer is in selectedAnswers. If the activity is answered and nothing is
 * selected yet, the user's stored answers are matched by text, and the matching answer becomes the
 * only selection.
 */
package app.preview.target

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuizQuestion

class AnswerAssessmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var questionQuiz: QuizQuestion

    lateinit var questionActivity: QuestionActivity

    var selectedAnswers: MutableList<Answer> = mutableListOf()

    /**
     * -1 matches no row index, so no row is checked by position until a caller sets this.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RadioItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_answer_assesment,
                parent,
                false
        )
        return AnswerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Reports zero rows until questionQuiz is assigned, so binding cannot reach an
        // uninitialized property.
        return if (::questionQuiz.isInitialized) questionQuiz.questionAnswer.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapterBinder: AnswerViewHolder = holder as AnswerViewHolder
        val question: QuizQuestion = questionQuiz
        val answer: Answer = question.questionAnswer[position]
        val activity: QuestionActivity = questionActivity
        val selectedAnswer: MutableList<Answer> = selectedAnswers

        adapterBinder.dataBinding.run {
            tvAnswer.text = answer.position.toString()
            // Disabled so the user cannot toggle it; the checked state comes only from the data
            // below.
            checkbox.isEnabled = false
            checkbox.isChecked = position == selectedPosition || selectedAnswer.contains(answer)

            // Re-checking for previously selected answers (if any)
            if(activity.isAnswered == 1) {
                // Runs only while nothing is selected, so after one answer is restored, later
                // binds skip it. Example: stored answers ["B"] and a row whose answerText is "B"
                // leave that row checked and selectedAnswers holding just that answer.
                if(activity.userQuestionAnswer!!.isNotEmpty() && selectedAnswer.isEmpty()) {
                    for (index: Int in 0 until activity.userQuestionAnswer!!.size) {
                        val answerFromApi: String? = answer.answerText
                        val answerFromDb: String = activity.userQuestionAnswer!![index].answer ?: ""
                        // Plain == comparison, so the match is case-sensitive.
                        if (answerFromApi == answerFromDb) {
                            checkbox.isChecked = true
                            selectedAnswer.clear()
                            // Clearing first keeps at most one restored answer in the list.
                            selectedAnswer.add(answer)
                        }
                    }
                }
            }
        }
    }

    inner class AnswerViewHolder(val dataBinding: RadioItemBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
