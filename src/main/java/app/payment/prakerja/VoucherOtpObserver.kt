/*
 * Acts on the OTP request result for the confirmation screen. A success replaces the current
 * fragment in container_fragment with PrakerjaOtpFragment. A failure shows the response message on
 * tilVoucher.
 */
package app.payment.prakerja

import app.util.AppUtils
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SendOTPPrakerjaModel
import androidx.lifecycle.Observer

class VoucherOtpObserver<T>(val fragment: PrakerjaConfirmationFragment) :
    Observer<T> {
    override fun onChanged(value: T) {
        value as SendOTPPrakerjaModel
        // LiveData redelivers its last value to a new observer, so without this guard a recreated
        // view would navigate again. The flag is cleared at once so each tap is handled once.
        if (!fragment.otpRequested) return
        fragment.otpRequested = false
        fragment.setVoucherButtonEnabled(true)

        when {
            // Requires both status 200 and an explicit true success flag.
            value.status == 200 && (value.data?.pmoResponse?.success == true) -> {
                AppUtils.replaceFragment(
                    fragment,
                    R.id.container_fragment,
                    PrakerjaOtpFragment(),
                    PrakerjaOtpFragment::class.java.simpleName
                )
            }
            else -> {
                with(fragment) {
                    mViewDataBinding.tilVoucher.isErrorEnabled = true
                    mViewDataBinding.tilVoucher.error = value.data?.pmoResponse?.message.toString()
                    setVoucherButtonEnabled(true)
                }
            }
        }
    }
}
