/*
 * Dialog callbacks that do nothing on show and dismiss the dialog on the dismiss action.
 */
package payment.status.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DismissDialogListener : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        // ignored
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }

}
