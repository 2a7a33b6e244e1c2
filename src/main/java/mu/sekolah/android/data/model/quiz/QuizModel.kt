/*
 * Holds one question's text, type, points and group, all as strings, plus five integer flags.
 */
package mu.sekolah.android.data.model.quiz

data class QuizModel(
        var currentQuestion: String,
        var questionType: String,
        var questionPoin: String,
        var question: String ,
        var questionGroup : String,
        var isQuestionGroupVisible: Int,
        var isPreviousVisible: Int,
        var isLastQuestion: Int,
        var isNotLastQuestion: Int
)
