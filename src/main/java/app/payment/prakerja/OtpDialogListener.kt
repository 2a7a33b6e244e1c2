/*
 * Both dialog callbacks dismiss the dialog and finish the fragment's host activity, so even
 * showing the dialog ends the screen.
 */
package app.payment.prakerja

import android.app.Dialog
import app.ui.callbacks.DialogActionListener

class OtpDialogListener(private val fragment: PrakerjaOtpFragment) : DialogActionListener {
	override fun onDialogShown(dialog: Dialog) {
		dialog.dismiss()
		fragment.activity!!.finish()
	}

	override fun onDialogDismissed(dialog: Dialog) {
		dialog.dismiss()
		fragment.activity!!.finish()
	}
}
