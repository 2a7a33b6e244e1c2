/*
 * Re-validates the phone field on every text change and enables the submit button only while
 * textInputLayout.validateEditText returns true. The other callbacks do nothing.
 */
package app.signin

import android.text.Editable
import android.text.TextWatcher

class PhoneNumberWatcher(val fragment: PhoneNumberFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        fragment.mViewDataBinding.btnSubmit.isEnabled =
            fragment.mViewDataBinding.textInputLayout.validateEditText()
    }

}
