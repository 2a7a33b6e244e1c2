/*
 * Reacts to a finished PIN entry by hiding the keyboard and posting the OTP to the prakerja auth
 * endpoint. It reads the payment token from the last send-OTP result and the program id from the
 * view model. It builds a JSON body with Moshi and sends it on the IO scheduler. The result
 * reaches PrakerjaAuthObserver on the main thread.
 */
package app.payment.prakerja

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.widget.PinEntryEditText
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class OtpSubmitListener(private val fragment: PrakerjaOtpFragment) :
	PinEntryEditText.OnPinEnteredListener {
	override fun onPinEntered(text: CharSequence) {
		// Any other length is ignored, so nothing is sent until exactly six characters are
		// entered.
		if (text.length == 6) {
			// Hide the keyboard once the full code has been entered
			fragment.activity!!.apply {
				(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
					.hideSoftInputFromWindow(window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
			}
			fragment.viewModel.apply {
				val otp = fragment.mViewDataBinding.inputOtp.text.toString()
				val step = sendOtpResult.value?.data?.pmoResponse?.data
				val paymentToken = step?.paymentToken

				// Throws if the program description has not loaded yet.
				val programId =
					programDescription.value?.id!!

				val observer = PrakerjaAuthObserver(this, disposables, stateLiveData, ViewState.Response.DEFAULT)
				// Throws NumberFormatException on non-digit input, and leading zeros are lost:
				// "012345" is sent as 12345.
				val otpCode = otp.toInt()
				val prakerjaId = voucherCode.value.toString()
				val token = repository.preferences.getString("userToken", "")
				val map = LinkedHashMap<String, Any>()
				map["otp"] = otpCode
				// A missing token becomes the text "null" rather than an absent field.
				map["payment_token"] = paymentToken.toString()
				map["program_id"] = programId
				map["prakerja_id"] = prakerjaId
				map["source"] = "android"
				repository.api.sendAuthPrakerja(
					token!!,
					RequestBody.create(
						MediaType.parse("application/json"),
						Moshi.Builder().build().adapter(Map::class.java).toJson(map)
					)
				)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(observer)
			}

		}
	}
}
