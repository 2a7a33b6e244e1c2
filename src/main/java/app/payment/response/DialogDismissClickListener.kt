package app.payment.response

import android.view.View
import h0.j.a.g.s.b

class DialogDismissClickListener(private val dialog: b) : View.OnClickListener {
	/**
	 * Closes the given dialog on any click. The clicked view is not used.
	 */
	override fun onClick(view: View?) {
		dialog.dismiss()
	}
}
