/*
 * Handles a resend-OTP reply on the OTP screen. A success reports the resend, stores the model on
 * the fragment and rewrites the info line with the phone number in bold. Anything else shows the
 * response message as an error.
 */
package app.payment.prakerja

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SendOTPPrakerjaModel
import androidx.lifecycle.Observer

class OtpInfoObserver<T>(val fragment: PrakerjaOtpFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        value as SendOTPPrakerjaModel
        when {
            // Both the 200 status and an explicit true success flag are needed; otherwise the else
            // branch runs.
            value.status == 200 && value.data?.pmoResponse?.success == true -> {
                fragment.showError(false, fragment.getString(R.string.verification_resent))
                fragment.sendOtpModel = value
                val text = SpannableStringBuilder()
                    .append("Masukkan 6 digit kode yang kami kirim melalui SMS ke nomor yang terdaftar pada kartu prakerja anda di ")
                val boldSpan = StyleSpan(Typeface.BOLD)
                val start = text.length
                // These !! cannot fail, because the condition above already required data and
                // pmoResponse to be non-null.
                text.append(value.data!!.pmoResponse!!.data?.phoneNumber)
                text.setSpan(boldSpan, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                fragment.mViewDataBinding.tvOtpinfo.text = text
            }
            else -> {
                fragment.run { showError(true, value.data?.pmoResponse?.message.toString()) }
            }
        }
    }
}
