/*
 * Hosts the prakerja OTP screen and wires the PIN field, the two resend buttons and the view
 * model's LiveData to small listener and observer classes that call back into it. The view model
 * is scoped to the host activity, so it outlives this fragment's view. Error text from the view
 * state arrives in onStateMessage and is shown by showError, which also clears the entered code.
 * Typing again hides the error through OtpTextWatcher.
 */
package app.payment.prakerja

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.FragmentPrakerjaOtpBinding
import app.databinding.LoadingErrorShimmerBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SendOTPPrakerjaModel
import mu.sekolah.android.widget.ViewState
import org.json.JSONObject
import unnamed.ResendCodeClickListener

class PrakerjaOtpFragment : BaseFragment<PrakerjaViewModel, FragmentPrakerjaOtpBinding>(),
    ViewState.ViewStateListener {

    var countDownTimer: CountDownTimer? = null
    /**
     * Defaults to one minute, 60,000 ms.
     */
    var timeoutMillis: Long = 60_000
    var sendOtpModel: SendOTPPrakerjaModel? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_prakerja_otp

    override fun getInitialViewState(): ViewState.ViewStateListener =
        this

    override fun getStateBinding(): LoadingErrorShimmerBinding =
        mViewDataBinding.toolbarInclude

    override fun getContentView(): View =
        mViewDataBinding.secondLayout

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // If the message is JSON, its "message" field is shown; any parse failure, including a
        // null message, falls back to the raw text.
        try {
            showError(true, JSONObject(message).getString("message"))
        } catch (e: Exception) {
            showError(true, message)
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {

    }

    override fun initViews() {
        viewModel = ViewModelProvider(activity!!,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return PrakerjaViewModel(sharedPreferences, repository) as T
                }
            }).get(PrakerjaViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner so the observers stop with the view and are not stacked when
        // the view is recreated.
        viewModel.let {
            it.sendOtpResult.observe(viewLifecycleOwner, OtpInfoObserver(this))
            it.authResult.observe(viewLifecycleOwner, AuthResultObserver(this))
        }
        mViewDataBinding.inputOtp.setOnPinEnteredListener(OtpSubmitListener(this))
        mViewDataBinding.inputOtp.addTextChangedListener(OtpTextWatcher(this))
        // Both buttons share ResendCodeClickListener and are told apart by the 0 or 1 passed in.
        mViewDataBinding.positiveButton.setOnClickListener(ResendCodeClickListener(0, this))
        mViewDataBinding.negativeButton.setOnClickListener(ResendCodeClickListener(1, this))
    }

    override fun onDestroy() {
        // Stops any running countdown before the fragment goes away.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    fun showError(show: Boolean, message: String?) {
        if (show) {
            // Clearing must come first: setText fires OtpTextWatcher, which hides the error, so
            // clearing last would hide the message just shown.
            mViewDataBinding.inputOtp.setText(R.string.empty_string)
            mViewDataBinding.tvErrorMessage.visibility = View.VISIBLE
            mViewDataBinding.tvErrorMessage.text = message
        } else {
            mViewDataBinding.tvErrorMessage.visibility = View.GONE
        }
    }

}
