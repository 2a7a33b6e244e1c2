/*
 * Starts the OTP request from the confirmation screen when the card number field is filled, and
 * otherwise shows a message.
 */
package app.payment.prakerja

import android.view.View
import app.util.AppUtils

class VoucherClickListener(val fragment: PrakerjaConfirmationFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        if (fragment.mViewDataBinding.etVoucher.text!!.isNotEmpty()) {
            // Disabling the button blocks repeat taps until VoucherOtpObserver or onStateMessage
            // enables it again.
            fragment.setVoucherButtonEnabled(false)
            // The flag must be set before sendOtp so that VoucherOtpObserver acts on the reply.
            fragment.otpRequested = true
            fragment.run {
                mViewDataBinding.tilVoucher.error = null
                viewModel.voucherCode.value = mViewDataBinding.etVoucher.text.toString()

                viewModel.sendOtp(
                    viewModel.programDescription.value?.id,
                    mViewDataBinding.etVoucher.text.toString()
                )
            }
        } else {
            AppUtils.showMessage(fragment.mViewDataBinding.root, "Nomor prakerja harus diisi")
        }
    }

}
