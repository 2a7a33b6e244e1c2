/*
 * Listener that only dismisses the dialog on dismissal; showing it does nothing.
 */
package app.history.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class OutOfStockDialogCallback : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
