/*
 * Handles OtpFragment's responses: REQUEST_NEW_PASSWORD logs an analytics event and restarts the
 * resend countdown. Every other value is ignored.
 */
package app.signin

import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState.Response

class ResponseObserver<ResponseAdapter>(private val otpFragment: OtpFragment) : Observer<ResponseAdapter> {

  override fun onChanged(responseAdapter: ResponseAdapter) {
    when (responseAdapter as Response?) {
      Response.REQUEST_NEW_PASSWORD -> {
        otpFragment.analyticsManager.logEvent("RequestNewPassword")
        otpFragment.setupResendTimer()
      }
      else -> {}
    }
  }
}
