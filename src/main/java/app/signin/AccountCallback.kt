package app.signin

import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import h0.k.b.a.a.j.d

class AccountCallback(private val otpFragment: OtpConfirmationFragment) : d {

  override fun a(qiscusAccount: QiscusAccount?) {
    // Throws if the fragment is detached or viewModel.userProfile was never set by a sign-in.
    otpFragment.handleProfileCheck(otpFragment.activity!!, otpFragment.viewModel.userProfile!!)
  }

  override fun onError(throwable: Throwable?) {
    // Shows the error only while the fragment is attached with a live view.
    if (otpFragment.view != null && otpFragment.isAdded)
      otpFragment.showError(true, "${throwable?.message}")
  }
}
