/*
 * Dispatches the OTP confirmation screen's responses: REQUEST_OTP resets the resend button, and
 * SUBMIT_OTP_LOGIN syncs the chat user via AccountCallback and logs "otp". Other values do
 * nothing.
 */
package app.signin

import androidx.lifecycle.Observer
import mu.sekolah.android.widget.ViewState.Response

class OtpResponseObserver<ResponseAdapter>(private val otpFragment: OtpConfirmationFragment): Observer<ResponseAdapter> {

  override fun onChanged(responseAdapter: ResponseAdapter) {
    when (responseAdapter as Response?) {
      Response.REQUEST_OTP -> otpFragment.setupResendButton()
      Response.SUBMIT_OTP_LOGIN -> {

        otpFragment.syncQiscusUser(otpFragment.viewModel.sharedPreferences, AccountCallback(otpFragment))
        otpFragment.analyticsManager.logEvent("otp")

      }
      else -> {}
    }
  }
}
