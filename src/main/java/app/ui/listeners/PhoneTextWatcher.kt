/*
 * Watches the phone field of a payment card and keeps a "+62" prefix on it. On each change it
 * shows the clear icon, sets or clears a validation error, and reports the text and its validity
 * to an optional PaymentMethodListener.
 */
package app.ui.listeners

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import app.databinding.PhoneInputCardBinding
import payment.method.PaymentMethodListener
import mu.sekolah.android.R
import app.util.isValidPhone
import app.util.setVisible

class PhoneTextWatcher(
    private val binding: PhoneInputCardBinding,
    private val context: Context,
    private val phoneListener: PaymentMethodListener?
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val numberLength = s.toString().length
        // "+62" alone is length 3, so the icon appears only once a digit follows it, e.g. "+628".
        binding.ivClear.setVisible(numberLength>3)
        // Text without the prefix, including an emptied field, is reset to "+62" with the cursor
        // at its end. If this watcher is on the same field, that setText calls it again.
        if (!binding.editText.text!!.toString().startsWith("+62")) {
            binding.editText.setText("+62")
            Selection.setSelection(
                binding.editText.text,
                binding.editText.text!!.length
            )
        }
        binding.editText.error = if (!binding.isValidPhone())context.getString(R.string.validation_phone) else null
        phoneListener?.onMethodSelected(s.toString(),
            binding.isValidPhone()
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
