/*
 * Reacts to the portfolio submit responses that a detail fragment's LiveData emits. The value is
 * treated as a nullable ViewState.Response and compared by ordinal against the two edit-submit
 * responses. On a match, the soft keyboard is hidden first, then the host activity's result is set
 * and the activity finishes.
 */
package app.portfolio.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState

/**
 * Finishes the host activity with RESULT_OK and an empty intent when the response is SUBMIT_EDIT_RESOURCE_SUBJECT or
 * SUBMIT_EDIT_RESOURCE_COMPETENCY. Null and other values are ignored.
 */
internal class PortofolioDismissObserver<T>(
    private val target: PortofolioDetailFragment): Observer<T> {

    override fun onChanged(value: T) {
        (value as ViewState.Response?)?.let {
            val ordinal = it.ordinal
            if (ordinal == ViewState.Response.SUBMIT_EDIT_RESOURCE_SUBJECT.ordinal || ordinal == ViewState.Response.SUBMIT_EDIT_RESOURCE_COMPETENCY.ordinal) {
                // activity!! throws if the target fragment is no longer attached when the response
                // arrives.
                val activity = target.activity!!
                val inputManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is dismissed using the decor view's window token so that it closes
                // along with the activity.
                inputManager.hideSoftInputFromWindow(
                        activity.window.decorView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                val intent = Intent()
                target.activity!!.setResult(Activity.RESULT_OK, intent)
                target.activity!!.finish()
            }
        }
    }
}
