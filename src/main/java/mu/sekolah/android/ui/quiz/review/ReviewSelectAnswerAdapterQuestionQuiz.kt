/*
 * Wraps a MultiAnswerAdapter, exposing its questionQuiz as a property whose reads and writes pass
 * straight to it.
 */
package mu.sekolah.android.ui.quiz.review

import app.quiz.review.adapter.MultiAnswerAdapter
import mu.sekolah.android.data.model.QuizQuestion

class ReviewSelectAnswerAdapterQuestionQuiz(
    private val adapter: MultiAnswerAdapter
) {
    var questionQuiz: QuizQuestion
        get() = adapter.questionQuiz
        set(value) {
            adapter.questionQuiz = value
        }
}
