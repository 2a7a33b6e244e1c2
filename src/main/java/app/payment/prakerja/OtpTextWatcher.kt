/*
 * Hides the OTP error message on every text change; the before and after callbacks do nothing.
 */
package app.payment.prakerja

import android.text.Editable
import android.text.TextWatcher

class OtpTextWatcher(private val fragment: PrakerjaOtpFragment) : TextWatcher {
	override fun beforeTextChanged(
		charSequence: CharSequence?,
		i: Int,
		i1: Int,
		i2: Int,
	) {
	}

	override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
		// With false, the message argument is ignored.
		fragment.showError(false, "")
	}

	override fun afterTextChanged(editable: Editable?) {

	}
}
