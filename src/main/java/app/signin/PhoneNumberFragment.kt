/*
 * Runs the phone number entry screen with its own SignInViewModel. The layout variable named
 * viewModel gets a PhoneFragmentCallback that exposes this fragment, rather than the view model
 * itself. The screen also builds two styled texts: a register prompt and a support line.
 * PhoneNumberWatcher enables the submit button only while the input validates. State messages
 * toggle the error text, and any received response hides it.
 */
package app.signin

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.FragmentSigninWithPhoneNumberBinding
import app.databinding.LoadingErrorShimmerBinding
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState.Response
import mu.sekolah.android.widget.ViewState.ViewStateListener

/**
 * This is the phone number entry screen. On the matching response, PhoneNumberResponseObserver opens the OTP
 * screen.
 */
class PhoneNumberFragment : BaseFragment<SignInViewModel, FragmentSigninWithPhoneNumberBinding>(),
    ViewStateListener {


    inner class PhoneFragmentCallback {
        @JvmField val fragment: PhoneNumberFragment = this@PhoneNumberFragment
    }

    override fun initViews() {
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    SignInViewModel(
                        sharedPreferences,
                        repository
                    ) as T
            }).get(SignInViewModel::class.java)
    }

    override fun onDestroyHook() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before anything in the layout reads the fragment through this variable.
        mViewDataBinding.viewModel = PhoneFragmentCallback()

        // PhoneNumberResponseObserver navigates to the OTP screen when the matching response arrives.
        viewModel.responseLiveData.observe(viewLifecycleOwner, PhoneNumberResponseObserver(this))

        val readyText = SpannableStringBuilder().append(getString(R.string.text_register))
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.primaryColor))
        // Both starts are taken before the append, so bold and colour cover only the appended
        // part, including its leading space.
        val colorStart = readyText.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = readyText.length
        readyText.append(" ${getString(R.string.register_here)}")
        readyText.setSpan(boldSpan, boldStart, readyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        readyText.setSpan(colorSpan, colorStart, readyText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val targetText = SpannableStringBuilder().append(getString(R.string.sign_in_trouble_description))
        val black = ForegroundColorSpan(resources.getColor(android.R.color.black))
        // As with the register text, black and bold apply only to the appended contact text, not
        // to the description.
        val blackStart = targetText.length
        val bold = StyleSpan(Typeface.BOLD)
        val boldTextStart = targetText.length
        targetText.append("support@mail.example")
        targetText.setSpan(bold, boldTextStart, targetText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        targetText.setSpan(black, blackStart, targetText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        mViewDataBinding.tvCsDesc.text = targetText
        mViewDataBinding.btnRegister.text = readyText

        // The button's enabled state follows input validation from the first keystroke.
        mViewDataBinding.etPhoneNumber.addTextChangedListener(PhoneNumberWatcher(this))
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_signin_with_phone_number

    override fun onDestroyView() {
        // Only delegates to the base class; nothing here needs releasing.
        super.onDestroyView()
    }

    override fun getContentView(): View
        = mViewDataBinding.inputLayout

    override fun getInitialViewState(): ViewStateListener
        = this

    override fun getStateBinding(): LoadingErrorShimmerBinding
        = mViewDataBinding.loadingBinding

    override fun onStateMessage(
        message: String?,
        response: Response
    ) {
        // Hidden first so that an empty message leaves no stale error. A null message throws at
        // the !!.
        mViewDataBinding.tvErrorMessage.visibility = View.GONE
        if (message!!.isNotEmpty()) {
            mViewDataBinding.tvErrorMessage.visibility = View.VISIBLE
            mViewDataBinding.tvErrorMessage.text = message
        }
    }

    override fun onResponseReceived(response: Response) {
        // A response of any kind clears the error text.
        mViewDataBinding.tvErrorMessage.visibility = View.GONE
    }

}
