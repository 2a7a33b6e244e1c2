/*
 * Runs the sign-in screen. initViews builds or reuses the view model and reads the launch
 * arguments. onActivityCreated binds the layout, observes sign-in responses, styles three texts
 * and creates the Google sign-in client. onResponseReceived starts password sign-in or a
 * new-password request, while Google sign-in comes back through onActivityResult, which stores the
 * ID token before asking the view model to sign in. Each result reaches SignInResponseObserver,
 * and the message dialog, the Google failure toast and the chat-sync error dialog each hide the
 * background overlay first.
 */
package app.signin

import android.accounts.Account
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.V2FragmentSigninBinding
import app.pin.Dialogs
import app.binding.BindingAdapters
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Host
import mu.sekolah.android.widget.ViewState
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SignInFragment : BaseFragment<SignInViewModel, V2FragmentSigninBinding>(), ViewState.ViewStateListener {

    /**
     * Wraps the fragment so it can be set as the layout's viewModel binding variable;
     * GoogleSignInListener reads the fragment back through it.
     */
    class FragmentHolder(val fragment: SignInFragment)

    /**
     * Set in onActivityCreated; GoogleSignInListener reads it and builds no sign-in intent while
     * it is still null.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Stays false unless the launch arguments carry is_goback; LoginCallback forwards it to
     * handleProfileCheckFull.
     */
    var goBack = false
    override fun getLayoutId(): Int
        = R.layout.v2_fragment_signin

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A missing feature flag counts as false, so the phone-number login button stays hidden
        // unless the config turns it on.
        val enableLoginOtp = BindingAdapters.getFeatureConfig(sharedPreferences).isEnableLoginOtp ?: false
        BindingAdapters.setVisible(mViewDataBinding.btnLoginWithPhoneNumber, enableLoginOtp)
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding?
        = mViewDataBinding.stateLayout

    override fun getInitialViewState(): ViewState.ViewStateListener
        = this

    override fun getContentView(): View
        = mViewDataBinding.cardContainer

    override fun initViews() {
        // The factory is only used when the store holds no SignInViewModel yet; it builds one from
        // the fragment's shared preferences and repository.
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SignInViewModel(sharedPreferences, repository) as T
            }
        }
        // Reuse the view model kept in the store under its default key, or create and store a new one
        viewModel = ViewModelProvider(this, factory).get(SignInViewModel::class.java)

        // The session is cleared only when the key is present and its value is true;
        // requireArguments throws if the fragment was started without arguments.
        if (requireArguments().containsKey("is_unauthorized") && requireArguments().getBoolean("is_unauthorized"))
            BindingAdapters.clearUserSession(viewModel.sharedPreferences)

        if (requireArguments().containsKey("is_goback")) goBack = requireArguments().getBoolean("is_goback")
    }

    fun setupListener() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout receives a FragmentHolder rather than the view model itself.
        mViewDataBinding.viewModel = FragmentHolder(this)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and a
        // new one is added when it is recreated.
        viewModel.responseLiveData.observe(viewLifecycleOwner, SignInResponseObserver(this))

        val descriptionText = SpannableStringBuilder()
                .append("Jika sudah pernah daftar di akademia, gunakan opsi")
        val descriptionColor = ForegroundColorSpan(resources.getColor(android.R.color.black))
        // Color and bold start at the same offset, right after the 50-character lead-in, so both
        // spans cover the 21 characters of the appended phrase, offsets 50 to 71.
        val descriptionColorStart = descriptionText.length
        val descriptionBoldStart = descriptionText.length
        descriptionText.append(" Kirim Password Baru ")
        descriptionText.setSpan(StyleSpan(Typeface.BOLD), descriptionBoldStart, descriptionText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // SPAN_INCLUSIVE_EXCLUSIVE leaves the end open, so the closing sentence appended next is
        // neither bold nor black.
        descriptionText.setSpan(descriptionColor, descriptionColorStart, descriptionText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        descriptionText.append("untuk masuk ke Akademia")

        val voucherText = SpannableStringBuilder()
                .append(getString(R.string.text_register))
        val voucherColor = ForegroundColorSpan(resources.getColor(R.color.primaryColor))
        // Both spans start at the end of the register string and cover only the space and the
        // register-here text appended after it.
        val voucherColorStart = voucherText.length
        val voucherBold = StyleSpan(Typeface.BOLD)
        val voucherBoldStart = voucherText.length
        voucherText.append(" " + getString(R.string.register_here))
        voucherText.setSpan(voucherBold, voucherBoldStart, voucherText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        voucherText.setSpan(voucherColor, voucherColorStart, voucherText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val termsText = SpannableStringBuilder()
                .append(getString(R.string.sign_in_trouble_description))
        val termsColor = ForegroundColorSpan(resources.getColor(android.R.color.black))
        // Only the appended contact text is bold and black; the trouble description before it
        // keeps the view's default style.
        val termsColorStart = termsText.length
        val termsBoldStart = termsText.length
        termsText.append("support@akademia.example")
        termsText.setSpan(StyleSpan(Typeface.BOLD), termsBoldStart, termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        termsText.setSpan(termsColor, termsColorStart, termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        mViewDataBinding.let {
            it.tvSigninDesc.text = descriptionText
            it.tvReportCs.text = termsText
            it.btnRegister.text = voucherText
        }

        // Default sign-in options with profile and email scopes and an ID token for the server client id
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestProfile().requestEmail()
                .requestIdToken(Host.getGoogleClientId()).build()
        // Throws if the fragment is not attached to an activity at this point.
        val fragmentActivity = activity!!
        googleSignInClient = GoogleSignIn.getClient(fragmentActivity, googleSignInOptions)
    }

    /**
     * Every caller shown passes View.GONE to hide the overlay before a dialog or toast appears.
     */
    fun setBackgroundVisibility(visibilityMode: Int) {
        mViewDataBinding.viewBackground.visibility = visibilityMode
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass.
        if (requestCode == Constant.GOOGLE_AUTH_REQUEST_CODE) {
            try {
                // getResult throws when the task failed, and a null account throws at the non-null
                // assertion; both land in the catch, which hides the overlay and shows a toast.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val authAccount: GoogleSignInAccount? = task.result
                // A missing ID token is stored as an empty string rather than null.
                viewModel.googleIdToken = authAccount!!.idToken ?: ""
                viewModel.signInWithGoogle()
            } catch (e: Exception) {
                setBackgroundVisibility(View.GONE)
                Toast.makeText(activity!!, getString(R.string.sign_in_google_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // Only SIGN_IN_WITH_PASSWORD and REQUEST_NEW_PASSWORD trigger a request; every other response is ignored.
        when (response.ordinal) {
            ViewState.Response.SIGN_IN_WITH_PASSWORD.ordinal -> viewModel.signInWithPassword()
            ViewState.Response.REQUEST_NEW_PASSWORD.ordinal -> viewModel.requestNewPassword()
            else -> {
            }
        }
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        setBackgroundVisibility(View.GONE)
        // Shows the message in a dialog whose only action closes it.
        Dialogs.showConfirmDialog(activity!!, "Masuk Akademia", message, getString(R.string.finish), getString(R.string.empty_string), 0, DismissDialogListener())
                .show()
    }
}
