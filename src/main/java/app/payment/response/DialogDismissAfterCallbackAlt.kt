/*
 * Dismisses the dialog when it is shown; when it is dismissed, it invokes the private callback and
 * then calls dismiss.
 */
package app.payment.response

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

/**
 * Same as [DialogDismissAfterCallback]
 */
class DialogDismissAfterCallbackAlt(private val callback: (dialog: Dialog) -> Unit) :
	DialogActionListener {
	override fun onDialogShown(dialog: Dialog) {
		dialog.dismiss()
	}

	override fun onDialogDismissed(dialog: Dialog) {
		callback.invoke(dialog)
		dialog.dismiss()
	}
}
