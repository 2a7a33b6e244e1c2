/*
 * Shows the throwable's message as a toast and re-enables the submit button that the click handler
 * disabled.
 */
package app.chat.attachment

import androidx.lifecycle.Observer
import app.util.AppUtils

class ErrorObserver<T>(val fragment: FirstQuestionFragment) : Observer<T> {

    override fun onChanged(t1: T) {

        val e = (t1 as Throwable)
        val context = fragment.context!!
        AppUtils.showToast(fragment, context, e.message.toString())

        fragment.viewDataBinding.btnQuestionYes.isEnabled = true
    }
}
