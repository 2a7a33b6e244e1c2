package app.payment.response

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

/**
 * Like [DialogDismissAfterCallback], but dismisses the dialog before invoking the callback
 */
class DialogCallbackAfterDismiss(val callback: (dialog: Dialog) -> Unit) :
	DialogActionListener {
	override fun onDialogShown(dialog: Dialog) {
		dialog.dismiss()
	}

	/**
	 * Dismisses first, so the callback runs with this dialog already closed and can open another
	 * dialog.
	 */
	override fun onDialogDismissed(dialog: Dialog) {
		dialog.dismiss()
		callback.invoke(dialog)
	}
}
