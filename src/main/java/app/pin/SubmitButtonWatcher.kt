/*
 * Re-runs the input layout's validation on every text change and enables the button only while
 * validation passes. The callbacks that run before and after a change are left empty.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import mu.sekolah.android.widget.CustomTextInputLayout

class SubmitButtonWatcher(val button: Button,
                          val layout: CustomTextInputLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        button.isEnabled = layout.validateEditText()
    }
}
