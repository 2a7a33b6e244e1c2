/*
 * A dialog listener that does nothing on show and only dismisses on dismiss, used for the
 * out-of-stock dialog.
 */
package app.history.detail

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class EmptyDialogCallback : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
    }

    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }

}
