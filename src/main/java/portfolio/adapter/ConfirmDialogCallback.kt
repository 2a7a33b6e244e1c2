/*
 * Dialog listener whose dismissal makes the edit fragment's view model submit the subjects, then
 * dismisses the dialog.
 */
package portfolio.adapter

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class ConfirmDialogCallback(val fragment: SubjectEditFragment) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        fragment.viewModel.submitSubjects()
        dialog.dismiss()
    }
}
