/*
 * Renders the quiz instruction as markdown into the instruction dialog's description each time the
 * intro view model reports a QUIZ_INTRO response.
 */
package app.quiz.instruction

import app.ui.MarkwonHelper
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class InstructionObserver<T>(
    private val fragment: InstructionFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val next = value as ViewState.Response?
        next?.let {
            when (next.ordinal) {
                // Only QUIZ_INTRO renders. A missing intro or instruction falls back to the
                // empty-string resource.
                ViewState.Response.QUIZ_INTRO.ordinal -> {
                    // quizIntro is read from the view model when the state is delivered, so it has
                    // to be stored before QUIZ_INTRO is posted.
                    val quizIntro = fragment.viewModel.quizIntro
                    val instruction = quizIntro?.masterData?.instruction ?: fragment.getString(R.string.empty_string)
                    MarkwonHelper.createMarkwon(
                        fragment.context!!,
                        fragment.mViewDataBinding.tvDescription
                    ).setMarkdown(fragment.mViewDataBinding.tvDescription, instruction)
                }
            }
        }
    }
}
