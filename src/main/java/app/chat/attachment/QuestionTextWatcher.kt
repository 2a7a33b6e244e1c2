/*
 * Enables the submit button only while the question field holds at least 10 characters,
 * re-checking after every text change. The other two callbacks do nothing.
 */
package app.chat.attachment

import android.text.Editable
import android.text.TextWatcher

class QuestionTextWatcher(val reference: FirstQuestionFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        reference.viewDataBinding.btnQuestionYes.isEnabled = reference.viewDataBinding.etQuestionUser.text.toString().length >= 10
    }

    override fun afterTextChanged(editable: Editable) {}
}
