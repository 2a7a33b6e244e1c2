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
import app.databinding.ProfileContentBinding
import app.databinding.VoucherFormBinding
import app.pin.Dialogs
import app.util.BindingAdapters
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import mu.sekolah.android.R
import mu.sekolah.android.util.Host
import mu.sekolah.android.widget.ViewState
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import u0.a0.v
import app.dispatch.x
import app.dispatch.y
import app.dispatch.z

class SignInFragment : BaseFragment<SignInViewModel, VoucherFormBinding>(), ViewState.ViewStateListener {

    class FragmentHolder(val fragment: SignInFragment)

    var googleSignInClient: h0.j.a.f.b.a.e.a? = null
    var goBack = false
    override val layoutId: Int
        get() = R.layout.v2_fragment_signin

    override fun R1() {
        super.R1()
    }

    override fun e2() {
        super.e2()
        val enableLoginOtp = BindingAdapters.getFeatureConfig(sharedPreferences).isEnableLoginOtp ?: false
        BindingAdapters.setVisible(mViewDataBinding.btnLoginWithPhoneNumber, enableLoginOtp)
    }

    override val stateBinding: ProfileContentBinding
        get() = mViewDataBinding.stateLayout

    override val initialViewState: ViewState.ViewStateListener
        get() = this

    override val contentView: View
        get() = mViewDataBinding.cardContainer

    override fun initViews() {
        val factory: y = object : y {
            @Suppress("UNCHECKED_CAST")
            override fun <T : x?> a(modelClass: Class<T>): T {
                return SignInViewModel(sharedPreferences, repository) as T
            }
        }
        // Reuse the view model kept in the store under its default key, or create and store a new one
        val store = K0()
        val canonicalName = SignInViewModel::class.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = SignInViewModel::class.java
        // The key follows the androidx ViewModelProvider default-key format, so the store holds
        // one instance per view model class.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model: x? = store.a[key]
        // isInstance is also false for a missing (null) entry, so a first lookup always creates a
        // new model.
        if (!modelClass.isInstance(model)) {
            model = if (factory is z) factory.b(key, modelClass) else factory.a(modelClass)
            // Any entry displaced under the same key gets its a() call before being dropped.
            val previous = store.a.put(key, model)
            previous?.a()
        }
        viewModel = model as SignInViewModel

        // The session is cleared only when the flag is present and true, not merely present.
        if (q2().containsKey("is_unauthorized") && q2().getBoolean("is_unauthorized"))
            BindingAdapters.clearUserSession(viewModel.sharedPreferences)

        // goBack stays false unless the argument is supplied; LoginCallback forwards it to the
        // profile check.
        if (q2().containsKey("is_goback")) goBack = q2().getBoolean("is_goback")
    }

    override fun setupListener() {

    }

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)
        // The binding's viewModel variable receives the holder wrapping this fragment, not the
        // SignInViewModel.
        mViewDataBinding.viewModel = FragmentHolder(this)
        viewModel.responseLiveData.e(y1(), ResponseObserver3(this))

        val descriptionText = SpannableStringBuilder()
                .append("Jika sudah pernah daftar di akademia, gunakan opsi")
        val descriptionColor = ForegroundColorSpan(t1().getColor(android.R.color.black))
        // Both spans start at the end of the intro text, so only the appended phrase is bold and
        // coloured.
        val descriptionColorStart = descriptionText.length
        val descriptionBoldStart = descriptionText.length
        descriptionText.append(" Kirim Password Baru ")
        descriptionText.setSpan(StyleSpan(Typeface.BOLD), descriptionBoldStart, descriptionText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        descriptionText.setSpan(descriptionColor, descriptionColorStart, descriptionText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The spans end exclusively, so this appended tail stays unstyled.
        descriptionText.append("untuk masuk ke Akademia")

        val voucherText = SpannableStringBuilder()
                .append(getString(R.string.text_register))
        val voucherColor = ForegroundColorSpan(t1().getColor(R.color.primaryColor))
        val voucherColorStart = voucherText.length
        val voucherBold = StyleSpan(Typeface.BOLD)
        val voucherBoldStart = voucherText.length
        // The leading space falls inside the styled range.
        voucherText.append(" " + getString(R.string.register_here))
        voucherText.setSpan(voucherBold, voucherBoldStart, voucherText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        voucherText.setSpan(voucherColor, voucherColorStart, voucherText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val termsText = SpannableStringBuilder()
                .append(getString(R.string.sign_in_trouble_description))
        val termsColor = ForegroundColorSpan(t1().getColor(android.R.color.black))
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
        val defaultOptions = GoogleSignInOptions.u
        h0.j.a.c.i1.e.n(defaultOptions)
        // HashSet copies the default scopes, so adding to it leaves the shared default options
        // unchanged and drops duplicate scopes.
        val scopes = HashSet(defaultOptions.g)
        val serverAuthCodeRequested = defaultOptions.j
        val forceCodeForRefreshToken = defaultOptions.k
        val defaultServerClientId = defaultOptions.l
        val account: Account? = defaultOptions.h
        val hostedDomain = defaultOptions.m
        val extensions = GoogleSignInOptions.Q0(defaultOptions.n)
        val logSessionId = defaultOptions.o
        scopes.add(Scope("profile"))
        scopes.addAll(Arrays.asList(*arrayOf<Scope>()))
        scopes.add(Scope("email"))
        scopes.addAll(Arrays.asList(*arrayOf<Scope>()))
        val serverClientId = Host.googleServerClientId()
        h0.j.a.c.i1.e.j(serverClientId)
        // Passes when the defaults carry no server client id or the same one; a different id
        // throws.
        h0.j.a.c.i1.e.e(defaultServerClientId == null || defaultServerClientId == serverClientId, "two different server client ids provided")
        scopes.add(GoogleSignInOptions.q)
        if (scopes.contains(GoogleSignInOptions.t) && scopes.contains(GoogleSignInOptions.s)) {
            scopes.remove(GoogleSignInOptions.s)
        }
        // profile and email were added above, so the set is never empty here and r is always
        // added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.r)
        }
        val googleSignInOptions = GoogleSignInOptions(3, ArrayList(scopes), account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId)
        // Throws if the fragment is no longer attached to an activity.
        val fragmentActivity = activity!!
        h0.j.a.c.i1.e.n(googleSignInOptions)
        googleSignInClient = h0.j.a.f.b.a.e.a(fragmentActivity, googleSignInOptions)
    }

    fun setBackgroundVisibility(visibilityMode: Int) {
        mViewDataBinding.viewBackground.visibility = visibilityMode
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            try {
                val task = v.Y(data)
                val authAccount: GoogleSignInAccount? = task.i()
                // A null account throws at !! and is handled by the catch below. A missing h is
                // stored as an empty string.
                viewModel.googleToken = authAccount!!.h ?: ""
                viewModel.signInWithGoogle()
            } catch (e: Exception) {
                setBackgroundVisibility(View.GONE)
                Toast.makeText(activity!!, getString(R.string.sign_in_google_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
        // Only ordinals 9 and 14 trigger a request; every other response is ignored.
        when (response.ordinal) {
            9 -> viewModel.signInWithPassword()
            14 -> viewModel.requestNewPassword()
            else -> {
            }
        }
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        // The background is hidden before the message dialog is shown.
        setBackgroundVisibility(View.GONE)
        Dialogs.showConfirmDialog(activity!!, "Masuk Akademia", message, getString(R.string.finish), getString(R.string.empty_string), 0, DismissDialogListener())
                .show()
    }
}
