package mu.sekolah.android.extension

import android.text.Editable
import android.text.TextWatcher
import app.databinding.LayoutCreditCardMethodBinding
import mu.sekolah.android.R

/**
 * Reports after every edit whether the card form is complete: a card number, a two-digit month
 * and year, and a CVV of three or four digits.
 */
fun LayoutCreditCardMethodBinding.initialize(onInputStateChange: (Boolean) -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val complete = !etCardNumber.text.isNullOrEmpty() && etMm.text?.length == 2 &&
                etYy.text?.length == 2 && (etCvv.text?.length ?: 0) in 3..4
            onInputStateChange(complete)
        }
    }
    etCardNumber.addTextChangedListener(watcher)
    etMm.addTextChangedListener(watcher)
    etYy.addTextChangedListener(watcher)
    etCvv.addTextChangedListener(watcher)
}

/**
 * The background of a card field holder: a red border when the field has an error.
 */
fun inputBackground(hasError: Boolean): Int =
    if (hasError) R.drawable.bg_rect_corner_red else R.drawable.bg_rect_corner
