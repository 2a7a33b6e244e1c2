package app.quiz.assesment.observer

import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

class DataReadyObserver<T>(
    private val fragment: EssayAnswerFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val next = value as ViewState.Response?
        next?.let {
            // Only QUIZ_SUBMIT acts. Every other ordinal, and a null state, is ignored.
            when (next.ordinal) {
                ViewState.Response.QUIZ_SUBMIT.ordinal -> fragment.setupAnswers()
            }
        }
    }
}
