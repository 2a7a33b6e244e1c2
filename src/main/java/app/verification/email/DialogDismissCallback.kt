/*
 * Dismisses the given dialog from both callbacks, so showing it or dismissing it closes it.
 */
package app.verification.email

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DialogDismissCallback : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
