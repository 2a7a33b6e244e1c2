/*
 * Wraps a PreviewAnswerAdapter, exposing its questionQuiz as a property whose reads and writes go
 * straight to that adapter.
 */
package mu.sekolah.android.ui.quiz.preview.v2.adapter

import app.preview.target.PreviewAnswerAdapter
import mu.sekolah.android.data.model.QuizQuestion

class PreviewSelectAnswerAdapterQuestionQuiz(
    private val adapter: PreviewAnswerAdapter
) {
    var questionQuiz: QuizQuestion
        get() = adapter.questionQuiz
        set(value) {
            adapter.questionQuiz = value
        }
}
