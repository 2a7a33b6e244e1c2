/*
 * Dismisses the dialog as soon as it is shown; on dismissal it runs the callback first, then
 * dismisses.
 */
package app.payment.response

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DialogDismissAfterCallback(val callback: (dialog: Dialog) -> Unit) :
	DialogActionListener {
	override fun onDialogShown(dialog: Dialog) {
		dialog.dismiss()
	}

	override fun onDialogDismissed(dialog: Dialog) {
		callback.invoke(dialog)
		dialog.dismiss()
	}
}
