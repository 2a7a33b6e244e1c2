/*
 * Dialog callback that closes the dialog on dismiss and does nothing when shown.
 */
package app.signin

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DismissDialogListener : DialogActionListener {
    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogShown(dialog: Dialog) {
    }

}
