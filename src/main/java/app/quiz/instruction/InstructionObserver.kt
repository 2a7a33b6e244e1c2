package app.quiz.instruction

import app.ui.MarkwonHelper
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState
import app.dispatch.r

class InstructionObserver<T>(
    private val fragment: InstructionFragment
) : r<T> {
    override fun d(value: T) {
        val next = value as ViewState.Response?
        next?.let {
            when (next.ordinal) {
                // Only ordinal 110 renders. A missing intro or instruction falls back to the
                // empty-string resource.
                110 -> {
                    val quizIntro = fragment.viewModel.quizIntro
                    val instruction = quizIntro?.masterData?.instruction ?: fragment.w1(R.string.empty_string)
                    MarkwonHelper.createMarkwon(
                        fragment.k1()!!,
                        fragment.mViewDataBinding.tvDescription
                    ).c(fragment.mViewDataBinding.tvDescription, instruction)
                }
            }
        }
    }
}
