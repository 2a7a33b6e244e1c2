/*
 * Shows a question's answers as lettered rows, each with a checkbox for a multiple-choice question
 * or a letter badge otherwise, and keeps the chosen answers in selectedAnswers. quizQuestion,
 * questionActivity and itemClickListener must be set before the first bind, and getItemCount
 * reports 0 until quizQuestion is set. Each bind attaches a MultiAnswerClickListener that holds
 * the same selectedAnswers list, so taps and binds edit one shared selection. For an answered
 * question, binding also restores earlier answers by matching their text against the stored user
 * answers.
 */
package app.quiz.selectable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAnswerSelectMultiBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.data.model.QuizQuestion

class MultiAnswerAdapter : RecyclerView.Adapter<MultiAnswerAdapter.MultiAnswerHolder>() {
    /**
     * Supplies the rows: the row count and each row's answer come from its questionAnswer list, by
     * position.
     */
    lateinit var quizQuestion: QuizQuestion
    lateinit var questionActivity: QuestionActivity
    lateinit var itemClickListener: ItemClickListener
    /**
     * The list object itself is handed to every click listener, so it must be changed in place and
     * not replaced while rows are bound.
     */
    var selectedAnswers: MutableList<Answer> = ArrayList()

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MultiAnswerHolder {
        val binding: ItemAnswerSelectMultiBinding = DataBindingUtil.inflate(LayoutInflater.from(group.context), R.layout.item_answer_select_multi, group, false)
        return MultiAnswerHolder(binding)
    }

    override fun getItemCount(): Int {
        // Checking isInitialized keeps RecyclerView from reading the lateinit property before the
        // fragment assigns it.
        return if (::quizQuestion.isInitialized) quizQuestion.questionAnswer.size else 0
    }

    override fun onBindViewHolder(holder: MultiAnswerHolder, position: Int) {
        // Position 0 gives 'A', position 2 gives 'C'.
        val label = ('A'.toInt() + position).toChar()
        val answer =  quizQuestion.questionAnswer[position]
        val activityQuestion = questionActivity.quizQuestion!!
        // The type is read from questionActivity's own question, not from the quizQuestion
        // property, and a missing type is passed as an empty string; the ordinal is then matched
        // below.
        val questionType = activityQuestion.getQuestionType(activityQuestion.type ?: "").ordinal
        var allowedSelectionCount : Int

        // only one question type allows selecting several answers
        when(questionType){
            QuestionType.DEFAULT.ordinal -> allowedSelectionCount = 1
            QuestionType.SINGLECHOICE.ordinal -> allowedSelectionCount = 1
            // The limit equals the answer count, so with 4 answers all 4 may be chosen.
            QuestionType.MULTIPLECHOICE.ordinal -> allowedSelectionCount = activityQuestion.questionAnswer.size
            else -> {
                allowedSelectionCount = 1
            }
        }

        holder.binding.titleView.text = label.toString()
        holder.binding.setFormula(answer.answerText ?: "")

        // Only a limit above 1 shows the checkbox; a multiple-choice question with a single answer
        // gets the letter badge.
        if(allowedSelectionCount > 1){
            holder.binding.titleView.visibility = View.INVISIBLE
            holder.binding.checkBox.visibility = View.VISIBLE

        }
        else{
            holder.binding.titleView.visibility = View.VISIBLE
            holder.binding.checkBox.visibility = View.INVISIBLE
        }


        // A new listener is made on every bind, so it always carries this row's answer and the
        // current limit.
        holder.binding.divider.setOnClickListener(MultiAnswerClickListener(holder, selectedAnswers, answer, allowedSelectionCount, itemClickListener))

        // A reused holder may still show another answer's choice, so the row shows this answer's.
        val chosen = answer in selectedAnswers
        holder.binding.checkBox.isChecked = chosen
        holder.binding.container.setBackgroundResource(if (chosen) R.color.colorBgYellowQuiz else R.color.colorLightGray)
        holder.binding.titleView.setBackgroundResource(if (chosen) R.drawable.bg_select_answer else R.drawable.bg_unselect_answer)

        // isAnswered == 1 marks an answered question; each stored user answer is compared with
        // this row's text, ignoring case.
        if (questionActivity.isAnswered == 1 && questionActivity.userQuestionAnswer!!.isNotEmpty()) {
            for (i in 0 until questionActivity.userQuestionAnswer!!.size) {
                if (answer.answerText.equals(questionActivity.userQuestionAnswer!![i].answer, ignoreCase = true)) {
                    // The containment check keeps rebinding the same row from adding its answer
                    // twice.
                    if (answer !in selectedAnswers) selectedAnswers.add(answer)
                    holder.binding.checkBox.isChecked = true
                    holder.binding.container.setBackgroundResource(R.color.colorBgYellowQuiz)
                    holder.binding.titleView.setBackgroundResource(R.drawable.bg_select_answer)
                }
            }
        } else {
            // Binding a row of an unanswered question empties the shared selection if it holds answers of another question.
            if (selectedAnswers.any { it !in quizQuestion.questionAnswer }) selectedAnswers.clear()
        }


    }

    class MultiAnswerHolder(val binding: ItemAnswerSelectMultiBinding) : RecyclerView.ViewHolder(binding.root)

}
