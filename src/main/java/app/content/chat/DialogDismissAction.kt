/*
 * A DialogActionListener that closes the dialog when it is dismissed and does nothing when it is
 * shown.
 */
package app.content.chat

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DialogDismissAction : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {

    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
