/*
 * Connects the save confirmation dialog to SubjectEditFragment. One callback only closes the
 * dialog; the other calls submitCompetencies on the view model and then closes it.
 */
package app.portofolio.subject

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class SubjectEditDialogListener(private val fragment: SubjectEditFragment): DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        fragment.viewModel.submitCompetencies()
        dialog.dismiss()
    }
}
