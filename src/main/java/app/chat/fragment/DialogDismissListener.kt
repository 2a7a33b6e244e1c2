/*
 * Dialog listener whose two callbacks both dismiss the dialog they are given.
 */
package app.chat.fragment

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DialogDismissListener : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }

}
