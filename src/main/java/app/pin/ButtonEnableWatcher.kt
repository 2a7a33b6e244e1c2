/*
 * Keeps a button's enabled state in step with a text field: on every text change it asks the input
 * layout to validate its text, and the button is enabled only while that check passes.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import mu.sekolah.android.widget.CustomTextInputLayout

class ButtonEnableWatcher(val button: Button,
                          val layout: CustomTextInputLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val isValid = layout.validateEditText()
        button.isEnabled = isValid
    }
}
