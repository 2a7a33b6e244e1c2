package app.signin

import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.QiscusCore

class AccountCallback(private val otpFragment: OtpConfirmationFragment) : QiscusCore.SetUserListener {

  override fun onSuccess(qiscusAccount: QiscusAccount?) {
    // Does nothing if the fragment is detached; throws if viewModel.userProfile was never set by a sign-in.
    val activity = otpFragment.activity ?: return
    otpFragment.handleProfileCheck(activity, otpFragment.viewModel.userProfile!!)
  }

  override fun onError(throwable: Throwable?) {
    // Shows the error only while the fragment is attached with a live view.
    if (otpFragment.view != null && otpFragment.isAdded)
      otpFragment.showError(true, "${throwable?.message}")
  }
}
