package app.quiz.selectable

import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

class SingleAnswerResponseObserver<T>(private val fragment: QuizAnswerSelectableFragment) : Observer<T> {

    /**
     * Only response ordinal 113 shows single-choice answers. Null and other responses are ignored.
     */
    override fun onChanged(response: T) {
        val quizResponse = response as ViewState.Response?
        if (quizResponse != null) {
            when (quizResponse.ordinal) {
                113 -> fragment.showSingleChoiceAnswers()
            }
        }
    }

}
