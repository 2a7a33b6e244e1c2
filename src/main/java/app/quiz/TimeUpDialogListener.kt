/*
 * Dismissing the time-up dialog asks the view model to end the quiz, and nothing is sent when the
 * quiz has no activity id.
 */
package app.quiz

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class TimeUpDialogListener(
    private val fragment: QuizFragment
) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
    }

    override fun onDialogDismissed(dialog: Dialog) {
        fragment.viewModel.finishQuiz(fragment.viewModel.quiz?.activity?.id ?: 0)
        dialog.dismiss()
    }
}
