/*
 * Confirmation screen for a new-password request: it shows the address held in viewModel.email and
 * keeps the resend button disabled through a 60-second countdown. initViews builds the view model
 * and copies the argument in. onActivityCreated then starts the countdown and observes
 * responseLiveData through ResponseObserver. Any response that reaches this fragment as ViewState
 * listener calls requestNewPassword. That call's REQUEST_NEW_PASSWORD result comes back through
 * the observer and restarts the countdown.
 */
package app.signin

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentSigninReqNewPasswordBinding
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class OtpFragment : BaseFragment<SignInViewModel, FragmentSigninReqNewPasswordBinding>(), ViewState.ViewStateListener {

  /**
   * Kept so onDestroyView can cancel the timer that setupResendTimer last started.
   */
  private var countDownTimer: CountDownTimer? = null

  override fun getLayoutId() = R.layout.fragment_signin_req_new_password
  override fun getInitialViewState() = this

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewDataBinding.setViewModel(Handler(this))

    viewModel.responseLiveData.observe(viewLifecycleOwner, ResponseObserver<Response>(this))
    setupResendTimer()
    val otpSent = SpannableStringBuilder().append(getString(R.string.text_new_passord_confirmation))
    // emailStart is taken before the space is appended, so the bold span covers the leading space
    // as well as the email; e.g. a 20-character message puts the span's start at index 20.
    val emailStart = otpSent.length
    otpSent.append(" " + viewModel.email)
    otpSent.setSpan(StyleSpan(Typeface.BOLD), emailStart, otpSent.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    viewDataBinding.tvOtpinfo.text = otpSent
  }

  fun setupResendTimer(){

    val messageColor = resources.getColor(R.color.primaryColor)
    val resendMessage = SpannableStringBuilder().append(getString(R.string.v2_not_reciving_otp))
    val messageColorSpan = ForegroundColorSpan(messageColor)
    val start = resendMessage.length
    resendMessage.append(getString(R.string.resend))
    resendMessage.setSpan(StyleSpan(Typeface.BOLD), start, resendMessage.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    resendMessage.setSpan(messageColorSpan, start, resendMessage.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    viewDataBinding.btnResend.text = resendMessage
    viewDataBinding.btnResend.isEnabled = true

    var countdownText: SpannableStringBuilder? = null
    viewDataBinding.btnResend.isEnabled = false
    // Runs for 60000 ms and ticks every 1000 ms while the button stays disabled; e.g. with 42700
    // ms left the button reads "Kirim Ulang (42)". onFinish re-enables it and restores
    // resendMessage.
    countDownTimer = object: CountDownTimer(60000, 1000) {
      override fun onTick(millisUntilFinished: Long) {

        val resendText = SpannableStringBuilder().append(getString(R.string.v2_not_reciving_otp))
        val resendColorSpan = ForegroundColorSpan(resources.getColor(R.color.colorResendDisable))
        val countStart = resendText.length
        // remaining time shown in whole seconds
        resendText.append("Kirim Ulang (${millisUntilFinished / 1000})")
        resendText.setSpan(StyleSpan(Typeface.BOLD), countStart, resendText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        resendText.setSpan(resendColorSpan, countStart, resendText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        countdownText = resendText
        viewDataBinding.btnResend.text = countdownText
      }

      override fun onFinish() {
        viewDataBinding.btnResend.isEnabled = true
        viewDataBinding.btnResend.text = resendMessage
      }
    }.apply {start()}
  }

  override fun getContentView(): View = viewDataBinding.contentLayout

  override fun getStateBinding(): LoadingErrorShimmerBinding = viewDataBinding.profileContentLayout

  override fun initViews() {
    // The factory ignores modelClass and always builds SignInViewModel from the base fragment's
    // sharedPreferences and repository, hence the unchecked cast. onActivityCreated reads
    // viewModel, so this must have run first.
    viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
          SignInViewModel(sharedPreferences, repository) as T
    }).get(SignInViewModel::class.java)
    arguments?.let {
      if (it.containsKey("phone_number"))
        // The value stored under "phone_number" becomes the email shown in the message. If the key
        // is present but its value is null, !! throws.
        viewModel.email = it.getString("phone_number")!!
    }
  }

  override fun onDestroyHook() {

  }

  // Instance handed to the layout's binding variable; it only carries the fragment.
  class Handler(@JvmField val fragment: OtpFragment)

  override fun onDestroyView() {
    /**
     * Cancelled before the view goes, so a pending tick or finish does not write to
     * viewDataBinding afterwards.
     */
    countDownTimer?.cancel()
    super.onDestroyView()
  }

  override fun onStateMessage(message: String?, response: Response) { }

  override fun onResponseReceived(response: Response) {
    viewModel.requestNewPassword()
  }
}
