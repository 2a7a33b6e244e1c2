/*
 * When its dialog is dismissed, asks the fragment to load the answer review, then dismisses the
 * dialog.
 */
package app.quiz.intro

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class QuizDialogCallback(private val fragment : QuizIntroFragment) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {}
    override fun onDialogDismissed(dialog: Dialog) {
        fragment.loadAnswerReview()
        dialog.dismiss()
    }

}
