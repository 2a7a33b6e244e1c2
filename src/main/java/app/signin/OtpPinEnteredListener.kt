/*
 * Submits the entered OTP once four characters are in the PIN field. It hides the keyboard, stores
 * the code in the view model, and posts a JSON login request through the repository API if failed
 * attempts remain and the phone number, code and request id are all non-empty. If any of those
 * three is empty, nothing is sent and no error is shown. The response body is mapped to a string
 * on the main thread and passed to SubmitOtpObserver.
 */
package app.signin

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.util.Host
import mu.sekolah.android.widget.PinEntryEditText
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class OtpPinEnteredListener(val fragment: OtpConfirmationFragment) :
    PinEntryEditText.OnPinEnteredListener {
    override fun onPinEntered(str: CharSequence) {
        // Any earlier error is hidden before the length check, so it also disappears while the PIN
        // is incomplete.
        fragment.showError(false, fragment.getString(R.string.empty_string))

        if (str.length == 4) {
            val activity = fragment.activity!!
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity.window.decorView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            val viewModel = fragment.viewModel
            // The code is read from the binding's field, not from str.
            val text = fragment.mViewDataBinding.inputOtp.text
            viewModel.otpDestination = text.toString()
            // When no failed attempts remain, no request is made and the limit message is shown
            // instead.
            if (fragment.viewModel.otpFailRemaining > 0) {
                val observer = SubmitOtpObserver(
                    viewModel,
                    viewModel.disposables,
                    viewModel.stateLiveData,
                    ViewState.Response.SUBMIT_OTP_LOGIN
                )
                if (viewModel.phoneNumber.isNotEmpty() &&
                    viewModel.otpDestination.isNotEmpty() &&
                    viewModel.otpRequestId.isNotEmpty()
                ) {
                    val phoneNumber = viewModel.phoneNumber
                    // drops the leading "+" and the two-digit country code
                    val localNumber = if (phoneNumber.startsWith("+")) {
                        phoneNumber.substring(3, phoneNumber.length)
                    } else {
                        ""
                    }
                    val phone = "0$localNumber"
                    // linkedMapOf keeps insertion order, so the JSON keys come out as method,
                    // phone, otp_request_id, otp_code.
                    val map = linkedMapOf("method" to "sms-otp", "phone" to phone)
                    map["otp_request_id"] = viewModel.otpRequestId
                    map["otp_code"] = viewModel.otpDestination
                    val api = viewModel.repository.api
                    val host = Host.defaultToken()
                    val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
                    val body = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                    api.submitOtp(host, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.string() }
                        .subscribe(observer)
                }
            } else {
                fragment.showError(true, fragment.getString(R.string.otp_request_max_reached))
            }
        }

    }

}
