/*
 * Wraps one lambda as a dialog listener that runs the lambda on dismissal and then dismisses the
 * dialog.
 */
package app.base

import android.app.Dialog

class DialogActionListener(private val callback: (Dialog) -> Unit) : app.ui.callbacks.DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        callback(dialog)
        dialog.dismiss()
    }
}
