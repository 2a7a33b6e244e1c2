/*
 * When the dialog is dismissed, this finishes the quiz using the preview activity's id, or 0 if
 * any link in that chain is null, and then dismisses the dialog.
 */
package app.quiz.preview.callback

import android.app.Dialog
import app.quiz.QuizViewModel
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.ui.quiz.preview.v2.QuizPreviewFragment

class ActivityDialogListener(private val fragment: QuizPreviewFragment) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        /* Unused */
    }

    override fun onDialogDismissed(dialog: Dialog) {
        // The cast throws if the fragment's view model is not a QuizViewModel.
        val viewModel = fragment.viewModel as QuizViewModel
        val quizId = viewModel.preview?.activity?.id ?: 0
        viewModel.finishQuiz(quizId)
        dialog.dismiss()
    }
}
