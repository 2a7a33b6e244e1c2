package app.quiz.selectable

import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

class SingleAnswerResponseObserver<T>(private val fragment: QuizAnswerSelectableFragment) : Observer<T> {

    /**
     * Only response QUIZ_SUBMIT shows single-choice answers. Null and other responses are ignored.
     */
    override fun onChanged(response: T) {
        val quizResponse = response as ViewState.Response?
        if (quizResponse != null) {
            when (quizResponse.ordinal) {
                ViewState.Response.QUIZ_SUBMIT.ordinal -> fragment.showSingleChoiceAnswers()
            }
        }
    }

}
