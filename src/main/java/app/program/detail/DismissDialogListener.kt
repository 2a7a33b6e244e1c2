/*
 * Closes the dialog in both callbacks, so a dialog given this listener is dismissed as soon as it
 * is shown.
 */
package app.program.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DismissDialogListener: DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
