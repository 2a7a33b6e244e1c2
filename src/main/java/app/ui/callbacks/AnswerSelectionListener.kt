/*
 * Callback receiving selected answers together with their option ids and display names.
 */
package app.ui.callbacks

import mu.sekolah.android.data.model.Answer

interface AnswerSelectionListener {
    fun onAnswersSelected(
        answers: List<Answer>,
        optionIdsCsv: String,
        optionNamesDisplay: String
    )
}
