/*
 * Read-only RecyclerView adapter that lists a quiz question's options for review, one row per
 * entry in questionQuiz.questionAnswer. Each bind restores the row's layout defaults, highlights
 * correct options as the answer key, then overlays the user's recorded answers from
 * questionActivity with a correct or incorrect icon. Both lateinit fields must be set before
 * layout, and questionActivity.quizQuestion must be non-null.
 */
package app.quiz.review.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAnswerSelectMultiBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Answer
import mu.sekolah.android.data.model.QuestionActivity
import mu.sekolah.android.data.model.QuestionType
import mu.sekolah.android.data.model.QuizQuestion

class MultiAnswerAdapter() : RecyclerView.Adapter<MultiAnswerAdapter.MultiAnswerViewHolder>() {
    lateinit var questionQuiz: QuizQuestion
    lateinit var questionActivity: QuestionActivity
    /**
     * Filled during binding and never cleared here, so it keeps options from every bind until the
     * caller resets it.
     */
    var listAnswerSelected: MutableList<Answer> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAnswerViewHolder {
        val binding = DataBindingUtil.inflate<ItemAnswerSelectMultiBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_answer_select_multi,
            parent,
            false
        )
        return MultiAnswerViewHolder(binding)
    }

    /**
     * Reports no rows until questionQuiz is assigned, so an early-attached adapter shows an empty
     * list.
     */
    override fun getItemCount(): Int = if (::questionQuiz.isInitialized) questionQuiz.questionAnswer.size else 0

    override fun onBindViewHolder(holder: MultiAnswerViewHolder, position: Int) {
        // Turns the row index into a capital letter by character code: position 0 gives 65, 'A';
        // position 2 gives 67, 'C'.
        val alphabetIndex = position + 65
        val character = alphabetIndex.toChar()
        val answer = questionQuiz.questionAnswer[position]
        val questionActivity = questionActivity
        val listAnswerSelected = listAnswerSelected
        // Shadows the field: type and option count come from questionActivity.quizQuestion, while
        // the row's answer comes from the questionQuiz field.
        val questionQuiz = questionActivity.quizQuestion!!

        var numOfAnswer = 1
        // MULTIPLECHOICE shows checkboxes when there is more than one option; any other case shows the
        // letter label.
        when (questionQuiz.getQuestionType(questionQuiz.type ?: "").ordinal) {
            QuestionType.SINGLECHOICE.ordinal -> {
                numOfAnswer = 1
            }
            QuestionType.MULTIPLECHOICE.ordinal -> {
                // A multiple-choice question with four options gives 4, so every row shows a
                // checkbox; one option gives 1 and keeps the letter.
                numOfAnswer = questionQuiz.questionAnswer.size
            }
        }
        holder.binding.titleView.text = "$character"
        holder.binding.setFormula(answer.answerText ?: "")
        holder.binding.checkBox.isEnabled = false
        if (numOfAnswer > 1) {
            holder.binding.titleView.visibility = View.INVISIBLE
            holder.binding.checkBox.visibility = View.VISIBLE
        } else {
            holder.binding.titleView.visibility = View.VISIBLE
            holder.binding.checkBox.visibility = View.INVISIBLE
        }
        // Recycled holders keep colors, icon and check state from an earlier row, so each bind
        // resets them to the values captured at holder creation.
        holder.binding.container.background = holder.defaultContainerBg
        holder.binding.titleView.background = holder.defaultTitleBg
        holder.binding.checkBox.isChecked = false
        holder.binding.imageView.setImageDrawable(holder.defaultIcon)
        holder.binding.imageView.visibility = holder.defaultIconVisibility
        // Correct options are marked as the key whether or not the user chose them; a user match
        // below overrides this with the yellow style.
        if (answer.isTrue == 1) {
            holder.binding.container.setBackgroundResource(R.color.colorBgBlueQuiz)
            holder.binding.titleView.setBackgroundResource(R.drawable.bg_select_answer_key)
        }

        if (!questionActivity.userQuestionAnswer.isNullOrEmpty()) {
            // Once any answer is recorded, every row shows the icon slot, with the layout's
            // default icon on rows the user did not pick.
            holder.binding.imageView.visibility = View.VISIBLE
            // A matched option gets the correct or incorrect icon according to isTrue.
            for (j in questionActivity.userQuestionAnswer!!.indices) {
                // Matching is by text, ignoring case; two null texts also count as a match.
                if (answer.answerText.equals(questionActivity.userQuestionAnswer!![j].answer, ignoreCase = true)) {
                    if (answer.isTrue == 1) {
                        if (!listAnswerSelected.contains(answer)) listAnswerSelected.add(answer)
                        holder.binding.checkBox.isChecked = true
                        holder.binding.container.setBackgroundResource(R.color.colorBgYellowQuiz)
                        holder.binding.titleView.setBackgroundResource(R.drawable.bg_select_answer)
                        holder.binding.imageView.setImageResource(R.drawable.ic_key_correct)
                    }
                }
                if (answer.answerText.equals(questionActivity.userQuestionAnswer!![j].answer, ignoreCase = true)) {
                    if (answer.isTrue != 1) {
                        if (!listAnswerSelected.contains(answer)) listAnswerSelected.add(answer)
                        holder.binding.checkBox.isChecked = true
                        holder.binding.container.setBackgroundResource(R.color.colorBgYellowQuiz)
                        holder.binding.titleView.setBackgroundResource(R.drawable.bg_select_answer)
                        holder.binding.imageView.setImageResource(R.drawable.ic_key_incorrect)
                    }
                }
            }
        }

    }

    /**
     * Captures the inflated layout's original backgrounds, icon and icon visibility before any
     * bind changes them.
     */
    class MultiAnswerViewHolder(val binding: ItemAnswerSelectMultiBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultContainerBg = binding.container.background
        val defaultTitleBg = binding.titleView.background
        val defaultIcon = binding.imageView.drawable
        val defaultIconVisibility = binding.imageView.visibility

    }
}
