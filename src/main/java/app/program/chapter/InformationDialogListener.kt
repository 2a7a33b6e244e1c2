/*
 * Dialog callbacks: the dismiss callback closes the dialog, and the shown callback does nothing.
 */
package app.program.chapter

import android.app.Dialog

import app.ui.callbacks.DialogActionListener

class InformationDialogListener : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {

    }
    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }

}
