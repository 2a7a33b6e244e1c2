/*
 * Shows a quiz question's answers, lettered A, B, C and so on, and highlights those that match the
 * user's stored answers. questionQuiz and questionActivity must be set before binding, and
 * activity.quizQuestion must be non-null. The question type chooses between the multi-answer and
 * single-answer containers. Each bind first resets the row to the defaults captured in its holder
 * and then reapplies the highlight on a match, so recycled rows never keep stale styling. Matched
 * answers are added to selectedAnswers.
 */
package app.preview.target

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MathCheckBinding
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.data.model.QuizQuestion

class PreviewAnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var questionQuiz: QuizQuestion

    lateinit var questionActivity: QuestionActivity

    var selectedAnswers: MutableList<Answer> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MathCheckBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_preview_single_answer,
                parent,
                false
        )
        return AnswerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (::questionQuiz.isInitialized) questionQuiz.questionAnswer.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapterBinder: AnswerViewHolder = holder as AnswerViewHolder
        // Position 0 gives 'A' and position 2 gives 'C'.
        val letter: Char = 'A' + position
        val question: QuizQuestion = questionQuiz
        val answer: Answer = question.questionAnswer[position]
        val activity: QuestionActivity = questionActivity
        val selectedAnswer: MutableList<Answer> = selectedAnswers

        // Number of answers shown; it decides which answer container is visible
        val answersCount: Int = activity.quizQuestion!!.run {
            // A null type is passed on as "". Example: a MULTIPLECHOICE question with 4 answers
            // gives answersCount 4, which shows the multi-answer container. Every other type gives
            // 1, which shows the single-answer container.
            when(getQuestionType(type ?: "").ordinal) {
                // Only MULTIPLECHOICE shows every answer, which selects the
                // multi-answer container. Reordering that enum changes this.
                QuestionType.MULTIPLECHOICE.ordinal -> questionAnswer.size
                else -> 1
            }
        }
        // Assign 1 if answer only has single input

        val binder: MathCheckBinding = adapterBinder.dataBinding
        // Both bindings get the answer text, and a null text becomes "".
        binder.question = answer.answerText ?: ""
        binder.answer = answer.answerText ?: ""
        binder.cbMultianswer.isEnabled = false
        binder.tvOptionTitle.text = "$letter."
        binder.containerMultiAnswer.setVisible(answersCount > 1)
        binder.containerSingleAnswer.setVisible(answersCount <= 1)
        // A recycled holder may still show another answer's highlight.
        binder.cbMultianswer.isChecked = false
        // Restores the background saved when the holder was created.
        binder.checkContainer.background = adapterBinder.defaultContainerBg
        binder.answerMath.setTextColor(Color.BLACK)
        binder.tvOptionTitle.setTextColor(adapterBinder.defaultTitleColors)

        if(activity.userQuestionAnswer != null) {
            if (activity.userQuestionAnswer!!.isNotEmpty()) {
                for (i: Int in 0 until activity.userQuestionAnswer!!.size) {
                    // Ignores case, so "b" matches "B". A null answerText matches only a null
                    // stored answer.
                    if (answer.answerText.equals(activity.userQuestionAnswer!![i].answer, true)) {
                        // Each match adds to selectedAnswers and highlights the row.
                        if (!selectedAnswer.contains(answer)) selectedAnswer.add(answer)
                        binder.cbMultianswer.isChecked = true
                        binder.checkContainer.setBackgroundResource(R.color.colorBgYellowQuiz)
                        binder.answerMath.setTextColor(binder.root.context.resources.getColor(R.color.colorButtonSecondaryPressed))
                        binder.tvOptionTitle.setTextColor(binder.root.context.resources.getColor(R.color.colorButtonSecondaryPressed))
                    }
                }
            }
        }
    }

    inner class AnswerViewHolder(val dataBinding: MathCheckBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * Captured at creation, before any highlight is applied, so these are the layout defaults
         * that onBindViewHolder resets to.
         */
        val defaultContainerBg = dataBinding.checkContainer.background
        val defaultTitleColors = dataBinding.tvOptionTitle.textColors
    }
}
