package app.quiz.assesment.answer

import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class AnswerFragmentObserver<T>(
    private val fragment: AnswerAssesmentFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val next = value as ViewState.Response?
        next?.let {
            // QUIZ_SUBMIT rebuilds the answer lists. Other states, and null, are ignored.
            when (next.ordinal) {
                ViewState.Response.QUIZ_SUBMIT.ordinal -> fragment.setupAnswers()
            }
        }
    }
}
