/*
 * Runnable that, when run, attaches a text watcher to the layout's edit text. It must run only
 * once that edit text exists, because the code dereferences it with !!. On each change with
 * validation enabled, a phone-pattern field whose text lacks the prefix has its default format
 * applied. The text is then validated, and the layout's error is shown or cleared.
 */
package app.pin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.RegexUtil
import mu.sekolah.android.R
import mu.sekolah.android.widget.CustomTextInputLayout

class ValidationSetupTask(val layout: CustomTextInputLayout,
                          val context: Context) : Runnable {
    override fun run() {
        layout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, previous: Int, new: Int) {
                // With validation turned off, a change neither reformats the text nor alters the
                // error state.
                if (layout.enabledValidation) {
                    // Phone inputs always keep the "+62" country prefix
                    if (layout.pattern == RegexUtil.phonePattern) {
                        if (!layout.editText!!.text.startsWith("+62")) {
                            layout.setDefaultPhoneFormat(layout.editText!!)
                        }
                    }

                    // A failing empty value shows the required-field message, and any other
                    // failure shows the layout's own errMessage. Example: "" gives the required
                    // message, while "abc" failing the pattern gives errMessage. Passing text
                    // turns the error off and clears it.
                    if (!layout.validateValue(p0.toString())) {
                        layout.isErrorEnabled = true
                        var isRequired = 0
                        if (p0.toString().isEmpty()) {
                            isRequired = 1
                        }

                        val message = when (isRequired) {
                            1 -> context.getString(R.string.require_field)
                            else -> layout.errMessage
                        }

                        layout.error = message
                    } else {
                        layout.isErrorEnabled = false
                        layout.error = null
                    }
                }
            }
        })
    }
}
