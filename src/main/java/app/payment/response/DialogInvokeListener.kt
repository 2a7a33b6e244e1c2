/*
 * Dismisses the dialog right after it is shown; on dismissal it runs the callback, then dismisses
 * the dialog.
 */
package app.payment.response

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class DialogInvokeListener(private val callback: (dialog: Dialog) -> Unit) :
	DialogActionListener {
	override fun onDialogShown(dialog: Dialog) {
		dialog.dismiss()
	}

	override fun onDialogDismissed(dialog: Dialog) {
		callback(dialog)
		dialog.dismiss()
	}
}
