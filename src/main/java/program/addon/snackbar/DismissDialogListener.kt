/*
 * Dialog callback that does nothing on show and calls dismiss when told of dismissal.
 */
package program.addon.snackbar

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DismissDialogListener : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {}

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
