/*
 * Wraps a SingleAnswerAdapter, exposing its questionQuiz as a property whose reads and writes go
 * straight to that adapter.
 */
package mu.sekolah.android.ui.quiz.review

import app.quiz.review.adapter.SingleAnswerAdapter
import mu.sekolah.android.data.model.QuizQuestion

class ReviewAssesmentAnswerAdapterQuestionQuiz(
    private val adapter: SingleAnswerAdapter
) {
    var questionQuiz: QuizQuestion
        get() = adapter.questionQuiz
        set(value) {
            adapter.questionQuiz = value
        }
}
