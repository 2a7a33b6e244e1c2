/*
 * Closes the dialog when its dismiss action fires; showing the dialog needs no handling.
 */
package app.account.notification

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DismissDialogListener : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        // Do nothing
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }

}
