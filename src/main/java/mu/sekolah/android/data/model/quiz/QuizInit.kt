/*
 * Holds a quiz title, total question count as text, and two integer flags.
 */
package mu.sekolah.android.data.model.quiz

data class QuizInit(
        var title: String,
        var isTimerVisible: Int,
        var isQuestionPoinVisible: Int,
        var totalQuestion: String
)
