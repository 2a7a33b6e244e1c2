/*
 * Routes instruction-screen clicks by index: 0 starts the quiz at the view model's current
 * question index, and 1 dismisses the dialog. Any other index does nothing.
 */
package app.quiz.instruction

import android.view.View

class InstructionClickHandler(
    private val index: Int,
    private val fragment: InstructionFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.viewModel.startQuiz(fragment.viewModel.questionIndex)
            1 -> fragment.dismiss()
        }
    }
}
