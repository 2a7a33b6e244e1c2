/*
 * Closes whichever dialog reports being dismissed and ignores the shown event.
 */
package app.program.chapter

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DialogListener : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {}
    override fun onDialogDismissed(dialog: Dialog) {
        dialog.dismiss()
    }
}
