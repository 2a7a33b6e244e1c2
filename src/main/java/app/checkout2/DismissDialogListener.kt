/*
 * A dialog listener that only dismisses the dialog when asked; showing does nothing.
 */
package app.checkout2

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DismissDialogListener: DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
