/*
 * Closes the hosting activity when a LiveData emits either of the two portfolio edit-submit
 * responses: it hides the soft keyboard, reports RESULT_OK with an empty Intent and finishes.
 * Every other value, including null, is ignored.
 */
package app.portfolio.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState.Response

/**
 * Callback after [Response.CREATE_SUBJECT] success or [Response.CREATE_COMPETENCY]
 */
class CloseOnResponseObserver<T>(private val fragment: PortofolioContentFragment) : Observer<T> {
  override fun onChanged(it: T?) {
    // The emitted value is cast to Response, so a T that is not a Response throws
    // ClassCastException.
    when (it as Response?) {
      Response.SUBMIT_EDIT_RESOURCE_SUBJECT_PORTOFOLIO,
      Response.SUBMIT_EDIT_RESOURCE_COMPETENCY_PORTOFOLIO -> {
        with (fragment.activity!!) {
          val imm: InputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
          ) as InputMethodManager

          //Hide keyboard if necessary
          imm.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

          //Closing screen on success
          setResult(Activity.RESULT_OK, Intent())
          finish()
        }
      }
      else -> {}
    }
  }
}
