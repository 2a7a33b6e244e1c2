/*
 * Callbacks for the linear-order warning: dismissing closes the dialog, and showing needs no
 * action.
 */
package app.program.chapter

import android.app.Dialog

import app.ui.callbacks.DialogActionListener

class ProgramDialogListener : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {

    }
    override fun onDialogDismissed(dialog: Dialog) {

        dialog.dismiss()
    }

}
