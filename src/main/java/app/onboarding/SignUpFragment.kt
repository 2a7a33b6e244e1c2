/*
 * Drives the sign-up form. It loads professions, lets ProfessionObserver fill the two dropdowns,
 * and reshapes the phone and year-level fields as a profession is picked. Regular sign-up goes
 * through SignUpSubmitter, which validates the fields and posts a JSON registration request.
 * Google sign-up sends the account's ID token from onActivityResult. Both paths show the
 * background overlay while waiting, and state messages hide it again and show an error dialog.
 */
package app.onboarding

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.RegisterFormBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.ui.RegexUtil
import app.ui.callbacks.DialogActionListener
import app.util.setFieldVisibility
import app.util.toText
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Host
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.ArrayList

class SignUpFragment : BaseFragment<SignUpViewModel, RegisterFormBinding>(), ViewState.ViewStateListener {

    /**
     * Public field for Java callers; null until onActivityCreated builds it, and
     * SignInIntentListener dereferences it with !!.
     */
    @JvmField var googleSignInClient: GoogleSignInClient? = null
    var professionAdapter: ArrayAdapter<String>? = null
    var yearLevelAdapter: ArrayAdapter<String>? = null
    /**
     * Set by updatePhoneNumberField; submit reads it to decide whether phone validity counts while
     * the year-level field is visible.
     */
    var isPhoneRequired = false
    /**
     * Bound to the layout as its form variable in onActivityCreated.
     */
    val submitter = SignUpSubmitter()

    /**
     * Filled by ProfessionObserver and used as the adapters' backing lists: professionNames[i]
     * belongs to professions[i], and yearLevelNames follows the flattened student year levels.
     */
    val professionNames = ArrayList<String>()
    val yearLevelNames = ArrayList<String>()


    override fun getLayoutId(): Int {
        return R.layout.fragment_signup
    }

    /**
     * The fragment itself receives view-state callbacks, so onStateMessage and onResponseReceived
     * below handle them.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    override fun initViews() {
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // Builds the view model from the base class's sharedPreferences and repository;
                // the unchecked cast to T holds only because the provider asks for
                // SignUpViewModel.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return SignUpViewModel(
                        sharedPreferences,
                        repository
                    ) as T
                }
            }
        )[SignUpViewModel::class.java]
    }

    override fun onDestroyHook() {
        //do nothing
    }

    /**
     * Starts the profession load and observes responses before wiring the terms text, field
     * listeners and Google client; googleSignInClient stays null until the end of this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding.form = submitter
        with(viewModel as SignUpViewModel) {
            // Tagged GET_PROFESSION, the response that ProfessionObserver handles by filling the
            // dropdowns.
            val req = ProfessionLoadObserver(
                this,
                this.disposables,
                this.stateLiveData,
                ViewState.Response.GET_PROFESSION
            )
            repository.getProfessions().subscribe(req)
        }

        (viewModel as SignUpViewModel).responseLiveData.observe(
            viewLifecycleOwner,
            ProfessionObserver<ViewState.Response>(this)
        )


        with(mViewDataBinding.tvTnc) {
            val clickableString = "Ketentuan"
            val clickablePPString = "Kebijakan Privasi"
            // The text is set first so that the indexOf lookups below search this exact sentence.
            text = "Saya menyetujui Ketentuan dan Kebijakan Privasi Kelasku"
            val termsCondition = TermsSpan(this@SignUpFragment)
            val privacyPolicyUsed = PrivacyPolicySpan(this@SignUpFragment)
            val links = arrayOf(clickableString, clickablePPString)
            val spans = arrayOf<ClickableSpan>(termsCondition, privacyPolicyUsed)
            val spannableString = SpannableString(text)
            for (index in links.indices) {
                val link = links[index]
                // indexOf finds the first occurrence. For example, "Ketentuan" starts after the 16
                // characters of "Saya menyetujui ", so its span covers 16 up to 25.
                val start = text.indexOf(link)
                spannableString.setSpan(
                    spans[index],
                    start,
                    start + link.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the clickable spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }
        mViewDataBinding.tilEmail.setRegPattern(RegexUtil.NAME_PATTERN)

        // The register button's enabled state follows this checkbox.
        mViewDataBinding.cbTerms.setOnCheckedChangeListener(TermsCheckListener(this))

        // Position 0 makes the phone optional and shows the year-level field with its placeholder.
        // Any other position makes the phone required and shows the year-level field only for
        // student professions. For example, picking position 2 for a non-student profession leaves
        // a required phone field and a hidden year-level field.
        mViewDataBinding.atvUserProfession.setOnItemClickListener { _, _, i, _ ->
            val position = i
            with(viewModel as SignUpViewModel) {
                // selectedIndex first holds the profession id, or 0 when it has none. Picking a
                // year level later overwrites it, and submit sends whatever it holds as
                // year_level_id.
                selectedIndex = (professions[position].id ?: 0)
                val isChangeRequested = position != 0
                updatePhoneNumberField(isChangeRequested)
                updateYearLevelField(!isChangeRequested)
                selectedProfession = professions[position]
                if (!isChangeRequested) {
                    mViewDataBinding.atvUserYearLevel.clearListSelection()
                    mViewDataBinding.atvUserYearLevel.setText(getString(R.string.kelas_usia), false)
                } else {
                    // This second call overrides the visibility set by the call above.
                    updateYearLevelField(professions[position].isStudent)
                }
            }
        }
        mViewDataBinding.atvUserYearLevel.setOnItemClickListener { _, _, i, _ ->
            val index = i
            with(viewModel as SignUpViewModel) {
                // The position is mapped through the same flattening of student year levels that
                // ProfessionObserver used to build yearLevelNames; every student profession needs
                // non-null yearLevels or the !! throws.
                selectedIndex = professions.filter { it.isStudent }.flatMap { it.yearLevels!! }[index].id
            }
        }
        // The ID token requested here for Host's client id is what onGoogleAccountReceived later
        // sends to the server.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope("profile"))
            .requestScopes(Scope("email"))
            .requestIdToken(Host.getGoogleClientId())
            .requestEmail()
            .build()
        // Throws if the fragment is not attached to an activity.
        val client: Activity = activity!!
        googleSignInClient = GoogleSignIn.getClient(client, gso)

    }

    /**
     * Logs the sign-up method, then syncs the chat user; LoginCallback gets the same flag and
     * passes it on as isFromGoogle.
     */
    fun toggleSignUpMode(isGoogle: Boolean) {
        analyticsManager.logSignUp(if (isGoogle) "google" else "regular")
        syncQiscusUser(
            (viewModel as SignUpViewModel).preferences,
            LoginCallback(this@SignUpFragment, isGoogle)
        )
    }

    /**
     * Any typed number is cleared on every call. Required mode sets the validation error at once,
     * so the field shows it before the user types. Optional mode adds " (Opsional)" to both hints
     * and removes the error.
     */
    fun updatePhoneNumberField(isRequired: Boolean) {
        isPhoneRequired = isRequired
        mViewDataBinding.etPhoneNumber.text?.clear()

        if (isRequired) {
            mViewDataBinding.tilPhoneNumber.hint = getString(R.string.phone_number)
            mViewDataBinding.etPhoneNumber.hint = getString(R.string.phone_number)

            mViewDataBinding.tilPhoneNumber.errMessage = getString(R.string.validation_phone)
            mViewDataBinding.tilPhoneNumber.isErrorEnabled = true
            mViewDataBinding.tilPhoneNumber.error = getString(R.string.validation_phone)
        } else {
            mViewDataBinding.tilPhoneNumber.clearSelection(mViewDataBinding.etPhoneNumber)
            mViewDataBinding.tilPhoneNumber.hint = getString(R.string.phone_number) + " (Opsional)"
            mViewDataBinding.etPhoneNumber.hint = getString(R.string.phone_number) + " (Opsional)"

            mViewDataBinding.tilPhoneNumber.errMessage = getString(R.string.empty_string)
            mViewDataBinding.tilPhoneNumber.isErrorEnabled = false
            mViewDataBinding.tilPhoneNumber.error = null
        }
        // Both views are invalidated so the changed hint and error are redrawn.
        mViewDataBinding.tilPhoneNumber.invalidate()
        mViewDataBinding.etPhoneNumber.invalidate()
    }

    /**
     * Shows or hides the year-level field, resets it to its placeholder and also clears the phone
     * input.
     */
    fun updateYearLevelField(isRequired: Boolean) {
        mViewDataBinding.tilUserYearlevel.setFieldVisibility(isRequired)
        // filter(null) drops any filter left from typing, so the full list shows again.
        yearLevelAdapter?.filter?.filter(null)
        yearLevelAdapter?.notifyDataSetChanged()
        mViewDataBinding.atvUserYearLevel.clearListSelection()
        // Passing false sets the placeholder without starting a new filter.
        mViewDataBinding.atvUserYearLevel.setText(getString(R.string.kelas_usia), false)
        mViewDataBinding.etPhoneNumber.setText(getString(R.string.empty_string))
    }


    /**
     * Only a successful result with the Google request code is parsed. Any other successful result
     * is ignored, and any unsuccessful result just hides the overlay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.GOOGLE_AUTH_REQUEST_CODE) {
                try {
                    val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // task.result throws when sign-in failed; the catch below then hides the
                    // overlay and shows a short toast.
                    val account: GoogleSignInAccount = task.result!!
                    onGoogleAccountReceived(account)
                } catch (e: Exception) {
                    setBackgroundVisibility(View.GONE)
                    Toast.makeText(
                        activity!!,
                        getString(R.string.sign_in_google_failed), Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        } else {
            setBackgroundVisibility(View.GONE)
        }
    }

    /**
     * Takes a View visibility constant: VISIBLE while a request is pending, GONE once it ends or
     * fails.
     */
    fun setBackgroundVisibility(transparency: Int) {
        mViewDataBinding.viewBackground.visibility = transparency
    }

    /**
     * Stores the ID token, or an empty string when the account has none, in the view model's
     * fullName and sends it to signInWithGoogle; with an empty token no request is made.
     */
    private fun onGoogleAccountReceived(account: GoogleSignInAccount) {
        (viewModel as SignUpViewModel).fullName = account.idToken ?: ""
        with(viewModel as SignUpViewModel) {
            val req = ProfileRefreshObserver(
                this,
                this.disposables,
                this.stateLiveData,
                ViewState.Response.SIGN_IN_WITH_GOOGLE
            )
            if (fullName.isNotEmpty()) {
                repository.signInWithGoogle(fullName).subscribe(req)
            }
        }
    }


    /**
     * Shows a confirm dialog with a try-again button and an empty second label; needs an attached
     * activity because of the !!.
     */
    fun showErrorDialog(message: String?) {
        Dialogs.showConfirmDialog(
            activity!!,
            "Daftar Kelasku",
            message,
            getString(R.string.try_again),
            getString(R.string.empty_string),
            0,
            DialogDismissCallback()
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only closes the dialog when it reports being dismissed; showing it does nothing.
     */
    class DialogDismissCallback : DialogActionListener {
        override fun onDialogShown(dialog: Dialog) {
            //do nothing
        }

        override fun onDialogDismissed(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    /**
     * Gives the base class the form fields container as the content view.
     */
    override fun getContentView(): View {
        return mViewDataBinding.containerFields
    }

    /**
     * Returns the layout's listener binding as the loading and error state binding.
     */
    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return mViewDataBinding.listener
    }

    /**
     * Any state message hides the overlay and appears in the error dialog, whatever the response.
     */
    override fun onStateMessage(message: String?, response: ViewState.Response) {
        setBackgroundVisibility(View.GONE)
        showErrorDialog(message)
    }

    /**
     * Every response reported here, whatever it is, runs the form submission again.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        submitter.submit()
    }


    /**
     * Bound as the layout's form variable; owner and fragment both point back to the enclosing
     * fragment.
     */
    inner class SignUpSubmitter {
        val owner: SignUpFragment get() = this@SignUpFragment
        @JvmField val fragment: SignUpFragment = this@SignUpFragment

        /**
         * Validates every field and shows their errors, and sends the registration request only
         * when the form passes.
         */
        fun submit() {
            val isNameValid = mViewDataBinding.tilName.validateEditText()
            val isPassValid = mViewDataBinding.tilPassword.validateEditText()
            val isEmailValid = mViewDataBinding.tilEmail.validateEditText()
            // isCityValid and isCountryValid only check that the profession and year-level
            // dropdowns no longer show their placeholders.
            val isCityValid =
                mViewDataBinding.atvUserProfession.text.toString() != getString(R.string.select_profile)
            val isCountryValid =
                mViewDataBinding.atvUserYearLevel.text.toString() != getString(R.string.kelas_usia)
            // The phone result is always computed; whether it counts depends on the rules below.
            val isPhoneValid = mViewDataBinding.tilPhoneNumber.validateEditText()
            // validated again so the error states are shown on the fields
            mViewDataBinding.tilName.validateEditText()
            mViewDataBinding.tilPassword.validateEditText()
            if (isPhoneRequired) {
                mViewDataBinding.tilPhoneNumber.validateEditText()
            }
            // An empty password gets an explicit error message on top of what validateEditText
            // shows.
            if (mViewDataBinding.etPassword.text!!.isEmpty()) {
                mViewDataBinding.tilPassword.isErrorEnabled = true
                mViewDataBinding.tilPassword.error = getString((R.string.validation_password))
            }
            // With the year-level field visible, a year level must be chosen, and the phone counts
            // only when required. With it hidden, the year level is ignored and the phone always
            // counts. For example, a visible year-level field, an optional phone that fails
            // validation and all other fields valid gives a valid form.
            val formInvalid = if (mViewDataBinding.tilUserYearlevel.isVisible) {
                if (isPhoneRequired)
                    !isNameValid
                            || !isPassValid
                            || !isEmailValid
                            || !isCityValid
                            || !isCountryValid
                            || !isPhoneValid
                else
                    !isNameValid
                            || !isPassValid
                            || !isEmailValid
                            || !isCityValid
                            || !isCountryValid
            } else {
                !isNameValid
                        || !isPassValid
                        || !isEmailValid
                        || !isCityValid
                        || !isPhoneValid
            }

            if (!formInvalid) {
                // The overlay is shown and the keyboard hidden before the request starts.
                setBackgroundVisibility(View.VISIBLE)
                val activity: Activity = this@SignUpFragment.activity!!
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    activity.window.decorView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                with(viewModel as SignUpViewModel) {
                    // Form values are copied into the view model first, so the request body below
                    // is built from the same values the view model holds.
                    email = mViewDataBinding.etEmail.text.toString()
                    phoneNumber = mViewDataBinding.tilPhoneNumber.toText()
                    password = mViewDataBinding.etPassword.text.toString()
                    name = mViewDataBinding.etFullName.text.toString()

                    val req =
                        ProfileLoadObserver(
                            this,
                            disposables,
                            stateLiveData,
                            ViewState.Response.REGISTRATION_REGULAR
                        )
                    // linkedMapOf keeps this key order in the JSON that Moshi writes.
                    val params = linkedMapOf<String, Any>(
                        "email" to email,
                        "password" to password,
                        "phone" to phoneNumber,
                        "name" to name,
                        "year_level_id" to selectedIndex,
                        "source" to "apps",
                        "current_url" to "${Constant.APP_DEEPLINK}home"
                    )
                    val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(params)
                    val body = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                    // The request runs on the io scheduler, its result is observed on the main
                    // thread, and the body is read as a string for ProfileLoadObserver, tagged
                    // REGISTRATION_REGULAR.
                    repository.api.registration(Host.defaultToken(), body)
                        .subscribeOn(
                            Schedulers.io()
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.string() }
                        .subscribe(req)
                }
            }
        }
    }
}
