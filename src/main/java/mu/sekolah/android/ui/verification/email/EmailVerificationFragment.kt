/*
 * Shows a non-cancelable dialog that asks the user to verify their e-mail. It displays the address
 * from the stored profile, and a tappable "di sini" phrase lets the user change that address. A
 * resend button is locked for 90 seconds after the time stored under "update_validate_email".
 * initViews builds the view model and reads the "current_url" and "is_forced" arguments. After
 * that, onActivityCreated wires the observers, texts and timer. The view model's LiveData reach
 * this fragment through EmailVerificationObserver and EmailMessageObserver, and onStateMessage
 * picks a dialog for each response. ChangeEmailAction posts the new address and reports the result
 * back as an UPDATE_PROFILE state.
 */
package mu.sekolah.android.ui.verification.email

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.callbacks.DialogActionListener
import app.databinding.EmailVerificationBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs.showCustomButtonDialog
import app.verification.email.ChangeEmailSpan
import app.verification.email.CloseClickListener
import app.verification.email.EmailMessageObserver
import app.verification.email.EmailResendObserver
import app.verification.email.EmailVerificationListener
import app.verification.email.EmailVerificationObserver
import app.verification.email.EmailVerificationViewModel
import com.squareup.moshi.Moshi
import app.util.getUserProfile
import app.util.AppUtils
import app.util.visibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.util.Constant
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class EmailVerificationFragment : BaseDialogFragment<EmailVerificationViewModel, EmailVerificationBinding>(),
    ViewState.ViewStateListener {

    /**
     * Set from the "is_forced" argument; when true the skip button is gone, and with
     * dialogCancelable false the user has no way to leave the dialog from this screen.
     */
    private var isForced: Boolean = false
    /**
     * Re-shown after the "already registered" dialog closes and by ObserverShowDialogAction; this
     * class never assigns it, and while it is null those show calls do nothing.
     */
    internal var dialog: Dialog? = null
    /**
     * Kept so a new countdown and onDestroyView can cancel the running one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The idle, enabled label of the resend button; the timer swaps it for a countdown label and
     * restores it in onFinish.
     */
    private var resendText : SpannableStringBuilder? = null
    var resendListener : EmailVerificationListener? = null

    /**
     * Overridden by the "current_url" argument and sent as current_url in the change-email
     * request.
     */
    @JvmField var currentUrl : String = "${Constant.APP_DEEPLINK}home"
    /**
     * 90 s, the cooldown between resend requests.
     */
    private val resendIntervalMillis = 90 * 1000L
    /**
     * The last address entered in the change-email dialog, quoted in the "already registered"
     * message.
     */
    var changedEmail = ""

    /**
     * Sets up a dimmed dialog that is not full screen, is as wide as its parent, and cannot be
     * dismissed by back or an outside tap.
     */
    init {
        fullScreen = false
        noDim = false
        dialogCancelable = false
        dialogType = BaseDialogFragment.DialogType.WIDTH_MATCHPARENT.value
    }

    override fun getLayoutId(): Int = R.layout.fragment_email_confirmation

    override fun initViews() {
        // A custom factory is needed because the view model's constructor takes sharedPreferences
        // and repository.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EmailVerificationViewModel(sharedPreferences, repository) as T
        }).get(EmailVerificationViewModel::class.java)

        if (requireArguments().containsKey("current_url")) {
            // Both a missing key and a null string keep the deep-link default.
            currentUrl = requireArguments().getString("current_url") ?: currentUrl
        }

        if (requireArguments().containsKey("is_forced")) {
            isForced = requireArguments().getBoolean("is_forced")
        }
    }

    override fun ensureSignedIn() = Unit

    override fun getViewStateHolder(): ViewState.ViewStateListener = this

    override fun getContentView(): View = viewDataBinding.layoutRoot

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        viewDataBinding.handler = ViewCallback(this)
        // Both observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, EmailVerificationObserver(this))
        viewModel.responseState.observe(viewLifecycleOwner, EmailMessageObserver(this))

        // With no stored profile this shows the message with an empty address.
        getUserEmail().let {
            showEmailInfo(it)
        }

        // Builds the idle resend label in bold white; the builder starts empty, so the spans cover
        // the whole text.
        val span  = SpannableStringBuilder().apply {
            val color = ForegroundColorSpan(ContextCompat.getColor(requireContext() , android.R.color.white) )
            var start = this.length
            val styleSpan = StyleSpan(Typeface.BOLD)
            start = this.length
            this@apply.append(getString(R.string.email_verif_sent))
            setSpan(styleSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(color, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        resendText = span

        viewDataBinding.btnResend.apply {
            text = resendText
            isEnabled = true
        }

        viewDataBinding.btnSkip.visibleOrGone(!isForced)

        viewDataBinding.btnSkip.setOnClickListener(CloseClickListener(this))

        // Resumes a cooldown still running from an earlier send. For example, with a send 30 s
        // ago, now < stored + 90,000 holds and the timer runs for the remaining 60 s. With no
        // stored time the sum is 90,000 ms after the epoch, so no timer starts.
        if (Calendar.getInstance().timeInMillis < sharedPreferences.getLong("update_validate_email", 0L) + resendIntervalMillis) {
            startResendTimer()
        }
    }

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun onStateMessage(withState: String?, response: ViewState.Response) {
        when (response) {
            ViewState.Response.UPDATE_PROFILE -> {
                // Builds "Alamat email " + the bold " <address>" + the rest; the bold span also
                // covers the space before the address.
                val message = SpannableStringBuilder().append("Alamat email ").apply {
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    val start = this.length
                    this@EmailVerificationFragment.changedEmail.let {
                        this.append(" $it")
                    }
                    setSpan(styleSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.append(" sudah pernah terdaftar.\n Mohon gunakan email lain.")

                // Closing this dialog brings back the fragment's dialog, if one is set.
                showConfirmDialog(message, getString(R.string.ok), R.drawable.ic_email_not_verified) {
                    dialog?.show()
                }
            }

            ViewState.Response.VALIDATE_NAME -> {
                showConfirmDialog(SpannableStringBuilder().append(withState), getString(R.string.ok), R.drawable.ic_out_of_stock) {  }
            }

            else -> {
                // Any other response falls back to an info dialog, with an empty text when
                // withState is null.
                AppUtils.showInfoDialog(this@EmailVerificationFragment, this@EmailVerificationFragment.requireActivity(), withState ?: "").show()
            }
        }
    }

    override fun clearViewState() {

    }

    fun showEmailInfo(email: String) {
        // First line: the verification text followed by the bold app name.
        SpannableStringBuilder().append(getString(R.string.text_email_verification)).apply {
            val styleSpan = StyleSpan(Typeface.BOLD)
            val start = this.length
            this.append(" ${getString(R.string.app_name)}")
            setSpan(styleSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            viewDataBinding.tvOtpinfo.text = it
        }

        // Second line: the sent-to sentence with the address in bold, then the change_email_here
        // string, which must contain "di sini" for the link below.
        SpannableStringBuilder().apply {
            append("Email verifikasi kamu dikirim ke ")
            val styleSpan = StyleSpan(Typeface.BOLD)
            val start = this.length

            this.append(email)
            setSpan(styleSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.change_email_here))

        }.let { infoText ->
            viewDataBinding.tvInfo2.text = infoText
            val text = viewDataBinding.tvInfo2
            // Each phrase is paired by index with the span that handles its tap, so both arrays
            // must stay the same length.
            val textSpannable = arrayOf("di sini")
            val clickableSpannable = arrayOf<ClickableSpan>(ChangeEmailSpan(this))

            // Attach each clickable span to the first occurrence of its text
            val spannableString = SpannableString(text.text)
            for (i in textSpannable.indices) {
                val clickableSpan = clickableSpannable[i]
                val link = textSpannable[i]
                // The first match in the whole text is used; if the phrase were missing, indexOf
                // would return -1 and setSpan would fail on the negative start.
                val startIndex = text.text.indexOf(link)
                spannableString.setSpan(clickableSpan, startIndex, startIndex + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
            text.movementMethod = LinkMovementMethod.getInstance()
            text.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    fun getUserEmail(): String = sharedPreferences.getUserProfile()?.email ?: ""

    /**
     * Shows the titled dialog with a single button label (the second label is the empty_string
     * resource); dismissAction runs after the dialog is closed through ConfirmDialogListener.
     */
    fun showConfirmDialog(message : SpannableStringBuilder , btnText: String , imageId : Int,  dismissAction: () -> Unit) {
        showCustomButtonDialog(
            requireContext(),
            getString(R.string.email_verification),
            message,
            btnText,
            getString(R.string.empty_string),
            imageId,
            ConfirmDialogListener(dismissAction)
        ).show()
    }

    /**
     * Cancelling first keeps a single timer updating the button; when the fragment has no context,
     * nothing starts.
     */
    fun startResendTimer() {
        countDownTimer?.cancel()
        context?.let {
            var interval = resendIntervalMillis

            // Continue the countdown from the time the last verification email was sent
            if (Calendar.getInstance().timeInMillis < sharedPreferences.getLong("update_validate_email", 0L) + resendIntervalMillis) {
                // The time left from the stored send time, e.g. sent 30 s ago gives 90,000 −
                // 30,000 = 60,000 ms; otherwise the full 90,000 ms is used.
                interval = resendIntervalMillis - (Calendar.getInstance().timeInMillis - sharedPreferences.getLong("update_validate_email", 0L))
            }

            var tickText: SpannableStringBuilder? = null

            // Locks the button right away; the label stays idle until the first tick replaces it.
            viewDataBinding.btnResend.apply {
                text = resendText
                isEnabled = false
            }

            countDownTimer = object : CountDownTimer(interval, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    val spannableString  = SpannableStringBuilder().apply {
                        val color = ForegroundColorSpan(ContextCompat.getColor(requireContext() , R.color.colorResendDisable) )
                        var start = this.length
                        val styleSpan = StyleSpan(Typeface.BOLD)
                        start = this.length
                        // Whole seconds left by integer division, e.g. 59,400 ms shows "(59)",
                        // drawn in the disabled colour.
                        this@apply.append(getString(R.string.email_verif_sent) + "(" + (millisUntilFinished / 1000) + ")")
                        setSpan(styleSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(color, start,this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    tickText = spannableString

                    viewDataBinding.btnResend.apply {
                        text = tickText
                    }
                }

                // When the countdown ends, the button is enabled again with the idle label.
                override fun onFinish() {
                    viewDataBinding.btnResend.apply {
                        isEnabled = true
                        this.text = resendText
                    }

                }
            }

            countDownTimer?.start()
        }

    }

    /**
     * Runs with the input dialog and the entered address. It posts id, email, source "android" and
     * current_url as JSON. The work runs on the io scheduler, and the response body, read as a
     * string, is delivered on the main thread to EmailResendObserver tagged UPDATE_PROFILE.
     */
    class ChangeEmailAction(private val fragment: EmailVerificationFragment) : (Dialog, String) -> Unit {
        override fun invoke(dialog: Dialog, email: String) {
            fragment.changedEmail = email
            val viewModel = fragment.viewModel
            // With no stored profile the input dialog closes and no request is sent, although
            // changedEmail is already updated.
            val userId = fragment.sharedPreferences.getUserProfile()?.id ?: run {
                dialog.dismiss()
                return
            }
            val changesEmail = fragment.changedEmail
            val currentUrl = fragment.currentUrl

            val observer = EmailResendObserver(
                viewModel,
                viewModel.disposables,
                viewModel.stateLiveData,
                ViewState.Response.UPDATE_PROFILE
            )
            val params = HashMap<String, Any>()
            params["id"] = userId
            params["email"] = changesEmail

            val dataManager = viewModel.repository
            // Falls back to an empty token when no "userToken" is stored.
            val token = dataManager.sharedPreferences.getString("userToken", "")
            // Every value is turned into a string, and the LinkedHashMap keeps the JSON keys in
            // the order id, email, source, current_url.
            val body = LinkedHashMap<String, String>()
            for ((key, value) in params) {
                body[key] = value.toString()
            }
            body["source"] = "android"
            body["current_url"] = currentUrl

            val api = dataManager.api
            val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            api.updateProfileNew(token!!, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.string() }
                .subscribe(observer)
            // Closes the input dialog as soon as the request is subscribed, without waiting for
            // the response.
            dialog.dismiss()
        }
    }

    /**
     * Ignores the shown event; on dismissal it closes the dialog and then runs the caller's
     * action.
     */
    class ConfirmDialogListener(private val dismissAction: () -> Unit) : DialogActionListener {
        override fun onDialogShown(dialog: Dialog) = Unit

        override fun onDialogDismissed(dialog: Dialog) {
            dialog.dismiss()
            dismissAction()
        }
    }

    /**
     * Stops the countdown so onTick and onFinish no longer write to viewDataBinding after the view
     * is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun getProfileData(): LoadingErrorShimmerBinding? = viewDataBinding.includedProfile

    /**
     * Re-shows the dialog of the fragment held by the given observer; nothing happens if that
     * dialog is null.
     */
    class ObserverShowDialogAction(private val observer: EmailMessageObserver<*>) : () -> Unit {
        override fun invoke() {
            observer.fragment.dialog?.show()
        }
    }

    class ViewCallback(@JvmField val fragment: EmailVerificationFragment)

    /**
     * Returns an empty string when no profile is stored.
     */
    companion object {
        /**
         * The address the verification e-mail is sent to: the stored profile's e-mail.
         */
        @JvmStatic
        fun emailOf(fragment: EmailVerificationFragment): String = fragment.getUserEmail()
    }

}
