package app.base

import android.app.Dialog
import app.ui.callbacks.DialogListener

class DialogActionListener(private val callback: (Dialog) -> Unit) : DialogListener {

    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        // The callback runs before the dialog is dismissed.
        callback(dialog)
        dialog.dismiss()
    }
}
