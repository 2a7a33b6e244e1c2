/*
 * Runs the OTP confirmation screen. When the view is created it starts the Play services SMS
 * Retriever, registers OtpReceiver so that a matched code is typed into the PIN field, and starts
 * a countdown that keeps the resend button disabled for the view model's retry delay. The phone
 * number and the earlier request data arrive in the arguments and are copied into a
 * SignInViewModel owned by this fragment. OtpPinEnteredListener and ResendClickListener call back
 * into this fragment's public members, and errors are shown through showError. The receiver and
 * timer set up in onActivityCreated are released in onDestroyView.
 */
package app.signin

import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.PinEntryBinding
import app.databinding.LoadingErrorShimmerBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.RequestOtpData
import mu.sekolah.android.service.OtpReceiver
import mu.sekolah.android.widget.ViewState.Response
import mu.sekolah.android.widget.ViewState.ViewStateListener

class OtpConfirmationFragment : BaseFragment<SignInViewModel, PinEntryBinding>(),
    ViewStateListener,
    OtpReceiver.SmsCodeListener {

    /**
     * Held so onDestroyView can cancel the countdown; it stays null when there was no retry delay.
     */
    private var resendTimer: CountDownTimer? = null
    private val otpReceiver: OtpReceiver = OtpReceiver()
    /**
     * Starts empty; onActivityCreated adds the SMS Retriever action to it before registering the
     * receiver.
     */
    private val intentFilter = IntentFilter()

    override fun initViews() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it does not share
        // PhoneNumberFragment's instance and must be filled from the arguments below.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SignInViewModel(sharedPreferences, repository) as T
            }).get(SignInViewModel::class.java)
        arguments?.let {
            // Arguments are read only when "phone_number" is present; then "otp_bundle" must also
            // be present, or the !! throws.
            if (it.containsKey("phone_number")) {
                val otpData = it.getParcelable<Parcelable>("otp_bundle")!! as RequestOtpData
                viewModel.phoneNumber = it.getString("phone_number")!!
                viewModel.applyOtpData(otpData)
            }
        }
    }

    override fun onDestroyHook() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen opens.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        requestOtp()

        // The listener is set before registration so that the first broadcast already reaches
        // onOtpReceived.
        otpReceiver.listener = this

        // listen for SMS retriever broadcasts
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // This registration is undone in onDestroyView; the two calls must stay paired.
        activity!!.registerReceiver(otpReceiver, intentFilter)

        viewModel.responseLiveData.observe(viewLifecycleOwner, OtpResponseObserver(this))

        setupResendButton()

        val text = SpannableStringBuilder().append(getString(R.string.text_otp_description2))
        // Arguments are evaluated left to right, so the start is the description length before the
        // append and the end is the length after it. For a 10-char description and " +62812" (7
        // chars), bold covers 10 to 17, which is only the phone number.
        text.setSpan(
            StyleSpan(Typeface.BOLD),
            text.length,
            text.append(" ${viewModel.phoneNumber}").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mViewDataBinding.tvOtpinfo.text = text

        mViewDataBinding.inputOtp.setOnPinEnteredListener(OtpPinEnteredListener(this))
        mViewDataBinding.btnResend.setOnClickListener(ResendClickListener(this))
    }

    fun setupResendButton() {
        val readyText = SpannableStringBuilder().append(getString(R.string.v2_not_reciving_otp))
        val color = resources.getColor(R.color.primaryColor)
        val colorSpan = ForegroundColorSpan(color)
        // colorStart and boldStart both equal the prefix length, so both spans cover only the
        // resend label.
        val colorStart = readyText.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = readyText.length
        readyText.append(getString(R.string.resend))
        readyText.setSpan(boldSpan, boldStart, readyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        readyText.setSpan(colorSpan, colorStart, readyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mViewDataBinding.btnResend.isEnabled = true

        // With a delay of 30000 ms the button stays disabled and ticks about once a second until
        // onFinish re-enables it. With 0 or less it is enabled at once.
        if (viewModel.otpRetryDelayMs > 0) {
            mViewDataBinding.btnResend.isEnabled = false
            resendTimer = object : CountDownTimer(viewModel.otpRetryDelayMs, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val disableText = SpannableStringBuilder().append(
                        getString(R.string.v2_not_reciving_otp)
                    )
                    val grey = ForegroundColorSpan(
                        resources.getColor(R.color.colorResendDisable)
                    )
                    val greyStart = disableText.length
                    val bold = StyleSpan(Typeface.BOLD)
                    val boldStart = disableText.length
                    // Integer division gives whole seconds left: 29500 ms shows 29.
                    disableText.append("Kirim Ulang (${millisUntilFinished / 1000})")
                    disableText.setSpan(bold, boldStart, disableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    disableText.setSpan(grey, greyStart, disableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    mViewDataBinding.btnResend.text = disableText
                }

                override fun onFinish() {
                    mViewDataBinding.btnResend.isEnabled = true
                    mViewDataBinding.btnResend.text = readyText
                }
            }
            resendTimer!!.start()
        } else {
            mViewDataBinding.btnResend.text = readyText
        }
    }

    fun requestOtp() {
        // Called on screen creation and again by ResendClickListener, so each resend starts a
        // fresh retriever session for the next SMS.
        val client = SmsRetriever.getClient(context!!)

        val task = client.startSmsRetriever()

        // Both listeners are shared no-op singletons, so success or failure of starting the
        // retriever is ignored.
        task.addOnSuccessListener(RequestSuccessListener.instance)

        task.addOnFailureListener(RequestFailureListener.instance)
    }

    override fun onDestroyView() {
        // Cancelling first stops onTick and onFinish from touching the binding after the view is
        // gone.
        resendTimer?.cancel()
        activity!!.unregisterReceiver(otpReceiver)
        super.onDestroyView()
    }

    class RequestSuccessListener<TResult> : OnSuccessListener<TResult> {

        override fun onSuccess(result: TResult) {

        }

        companion object {

            /**
             * Typed Void? to match the Task<Void> returned by startSmsRetriever.
             */
            val instance: RequestSuccessListener<Void?> = RequestSuccessListener()

        }
    }

    class RequestFailureListener : OnFailureListener {

        override fun onFailure(exception: Exception) {

        }

        companion object {

            val instance: RequestFailureListener = RequestFailureListener()

        }
    }

    /**
     * Both views are handed to BaseFragment: the included loading/error layout and the main
     * container.
     */
    override fun getStateBinding(): LoadingErrorShimmerBinding
        = mViewDataBinding.include

    override fun getContentView(): View
        = mViewDataBinding.container

    override fun onStateMessage(
        message: String?,
        response: Response
    ) {
        // Every state message is shown as an error, whatever the response type.
        showError(true, message)
    }

    /**
     * When show is true, this clears the PIN field so the user can type again. When it is false,
     * message is ignored and only the error view is hidden.
     */
    fun showError(show: Boolean, message: String?) {
        if (show) {
            mViewDataBinding.inputOtp.setText(R.string.empty_string)
            mViewDataBinding.tvErrorMessage.visibility = View.VISIBLE
            mViewDataBinding.tvErrorMessage.text = message
        } else {
            mViewDataBinding.tvErrorMessage.visibility = View.GONE
        }
    }

    override fun onResponseReceived(response: Response) {

    }

    override fun onOtpReceived(otp: String) {
        // Puts the code from the SMS into the PIN field.
        mViewDataBinding.inputOtp.setText(otp)
    }

    override fun getInitialViewState(): ViewStateListener
        = this

    override fun getLayoutId(): Int
        = R.layout.fragment_signin_with_phone_number_confirmation
}
