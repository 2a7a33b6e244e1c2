/*
 * Opens SignInActivity with the phone number and OTP request data from PhoneNumberFragment's view
 * model. OtpConfirmationFragment.initViews reads these back under the same keys.
 */
package app.signin

import android.os.Bundle
import androidx.lifecycle.Observer
import mu.sekolah.android.R
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.widget.ViewState.Response

class PhoneNumberResponseObserver<T>(val phoneFragment: PhoneNumberFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        // Only REQUEST_OTP navigates. Reordering that enum changes which
        // constant does.
        val response = value as Response?
        if (response != null && response.ordinal == Response.REQUEST_OTP.ordinal) {
            val bundle = Bundle()
            bundle.putString("toolbar_title", phoneFragment.getString(R.string.empty_string))
            bundle.putInt("fragment_index", 7)
            // The "phone_number" key is what makes OtpConfirmationFragment read "otp_bundle"; both
            // keys must match there.
            bundle.putString("phone_number", phoneFragment.viewModel.phoneNumber);
            bundle.putParcelable(
                "otp_bundle", phoneFragment.viewModel.requestOtpData
            );
            phoneFragment.openScreen(
                SignInActivity::class.java,
                bundle
            )
        }
    }

}
