/*
 * Pairs an integer group-visibility flag with a Boolean for enabling the next page.
 */
package mu.sekolah.android.data.model.quiz

data class QuizState(
        var isFullGroupVisible: Int,
        var isNextPageEnabled: Boolean
)
