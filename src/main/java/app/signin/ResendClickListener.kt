/*
 * Handles a resend tap. While retries remain, it restarts the SMS Retriever and asks the view
 * model for a new OTP. Otherwise it shows the limit message and disables the button.
 */
package app.signin

import android.view.View
import mu.sekolah.android.R

class ResendClickListener(val fragment: OtpConfirmationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.viewModel.otpRetryRemaining > 0) {
            fragment.requestOtp()
            fragment.viewModel.requestOtp()
        } else {
            fragment.showError(true, fragment.getString(R.string.otp_request_max_reached))
            fragment.mViewDataBinding.btnResend.isEnabled = false
        }

    }

}
