/*
 * Turns the data URI of an incoming intent into either an email-verification request or the launch
 * of a matching screen. processIntent runs from onCreate, after deepLinkViewModel is built, and
 * again from onNewIntent. It reads the query parameters and path segments, then either posts the
 * verification code through the view model's repository or works out a type string and a slug for
 * handleDeeplink. handleDeeplink starts the target activity and then empties the activity's
 * intent. The verification result reaches responseLiveData through ProfileObserver and is watched
 * by DeepLinkObserver. The onResult and onConfirm callbacks show a success dialog, and closing
 * that dialog can lead back into handleDeeplink.
 */
package app.base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.BaseViewModel
import app.pin.Dialogs.showConfirmDialog
import com.squareup.moshi.Moshi
import app.binding.BindingAdapters.getUserProfile
import app.binding.BindingAdapters.isLoggedIn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.ui.partner.PartnerActivity
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity
import mu.sekolah.android.ui.product.search.ProductSearchActivity
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.DeeplinkSchemeType
import mu.sekolah.android.util.DeeplinkType
import mu.sekolah.android.util.Host
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

abstract class BaseDeeplinkActivity<T : BaseViewModel, B : ViewDataBinding> : BaseViewModelFragment<T, B>(),
	DeeplinkListener {

    /**
     * Set to the data URI each time processIntent sees one; nothing in this class clears it.
     */
    var deepLinkUri: Uri? = null
    /**
     * Assigned in onCreate before processIntent runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deepLinkViewModel: DeeplinkViewModel

    /**
     * Puts the same slug under endpoint and program_id; for example ("abc", true) also adds
     * program_to_activity "abc" and the DEEPLINK_ACTIVITY access type, while false adds only
     * DEEPLINK_PROGRAM.
     */
    private fun createDeeplinkBundle(slug: String, toActivity: Boolean): Bundle {
        return Bundle().apply {
            putString("endpoint", slug)
            putString("program_id", slug)
            if (toActivity) {
                putString("program_to_activity", slug)
                putSerializable(
                    "program_detail_access_type",
                    ProgramDetailAccessType.DEEPLINK_ACTIVITY
                )
            } else {
                putSerializable(
                    "program_detail_access_type",
                    ProgramDetailAccessType.DEEPLINK_PROGRAM
                )
            }
        }
    }

    /**
     * The type string goes through DeeplinkType.fromValue; a value that falls to the else branch
     * starts nothing, but the intent is still emptied at the end.
     */
    private fun handleDeeplink(type: String, slug: String, s: String?) {
        when (DeeplinkType.fromValue(type)) {
            DeeplinkType.PROGRAM -> {
                // An empty slug, such as from a URI with a single path segment, opens nothing for
                // this type.
                if (slug.isNotEmpty()) {
                    startNewTaskActivity(ProgramActivity::class.java, createDeeplinkBundle(slug, false))
                }
            }
            DeeplinkType.INSTITUTION -> {
                // INSTITUTION and PROJECT both open PartnerActivity with the slug under
                // institution_id and differ only in fragment_index.
                val args = Bundle().apply {
                    putInt("fragment_index", 27)
                    putString("institution_id", slug)
                }
                startNewTaskActivity(PartnerActivity::class.java, args)
            }
            DeeplinkType.PROJECT -> {
                val args = Bundle().apply {
                    putInt("fragment_index", 28)
                    putString("institution_id", slug)
                }
                startNewTaskActivity(PartnerActivity::class.java, args)
            }
            DeeplinkType.SEARCH -> {
                val args = Bundle().apply {
                    putSerializable("product_type", Constant.ProductType.ALL)
                    // From processIntent this is never null because it was defaulted with orEmpty.
                    putString("search_query", s)
                    putString("toolbar_title", getString(R.string.title_search))
                }
                startNewTaskActivity(ProductSearchActivity::class.java, args)
            }
            DeeplinkType.COURSES, DeeplinkType.ACTIVITY -> {
                if (slug.isNotEmpty()) {
                    startNewTaskActivity(ProgramActivity::class.java, createDeeplinkBundle(slug, true))
                }
            }
            DeeplinkType.PAY -> {
                with(deepLinkViewModel) {
                    // The callback only acts on a null history by showing the failure dialog; a
                    // non-null history leads to no navigation here.
                    val observer = HistoryObserver(this, { history ->
                        if (history == null) {
                            showFailedDialog(getString(R.string.default_error_message), getString(R.string.empty_string)) {}
                        }
                    }, compositeDisposable, stateLiveData, ViewState.Response.GET_HISTORY_DETAIL)
                    repository.getHistoryDetail(slug).subscribe(observer)
                }
            }
            DeeplinkType.HISTORY -> {
                openPurchaseHistory()
            }
            DeeplinkType.PORTOFOLIO -> {
                val bundle = Bundle().apply {
                    putString("toolbar_title", getString(R.string.portofolio))
                    putInt("fragment_index", 12)
                    // Edit mode is true only when the user is signed in and the stored profile's
                    // username equals the slug; otherwise it is false.
                    if (isLoggedIn(sharedPreferences)) {
                        if (getUserProfile(sharedPreferences)?.username == slug) {
                            putBoolean("portofolio_edit_mode", true)
                        } else {
                            putBoolean("portofolio_edit_mode", false)
                        }
                    } else {
                        putBoolean("portofolio_edit_mode", false)
                    }
                    putString("institution_id", slug)
                }
                startNewTaskActivity(PortofolioCollapsingActivity::class.java, bundle)
            }
            else -> {
            }
        }
        // Emptying the data means a later processIntent on this same intent returns at its data
        // check, so the link does not fire twice.
        intent.replaceExtras(Bundle())
        intent.data = null
        intent.action = getString(R.string.empty_string)
        intent.flags = 0
        setIntent(intent)
    }

    /**
     * Does nothing when the intent or its data is null.
     */
    private fun processIntent(intent: Intent?) {
        if (intent == null) return
        intent.data?.let { intentData ->
            deepLinkUri = intentData
            // True unless the activity was relaunched from recents; in that case the verification
            // branch can still run, but navigation does not.
            val isSchemeAppLink = intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0
            val s = intentData.getQueryParameter("s").orEmpty()
            val verification = intentData.getQueryParameter("verification")
            val code = intentData.getQueryParameter("code")
            var slug = 
                if (intentData.pathSegments.size > 1) {
                    intentData.pathSegments[1]
                } else {
                    getString(R.string.empty_string)
                }
            // When both parameters are non-empty, verification takes precedence and no navigation
            // happens in this pass.
            if (!verification.isNullOrEmpty() && !code.isNullOrEmpty()) {
                with(deepLinkViewModel) {
                    val observer = ProfileObserver(this, compositeDisposable, stateLiveData, ViewState.Response.VERIFICATION_EMAIL)
                    // linkedMapOf keeps insertion order, so the JSON body is {"email":…, "code":…,
                    // "source":"apps"}.
                    val requestMap = linkedMapOf("email" to verification, "code" to code)
                    requestMap["source"] = "apps"
                    val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(requestMap)
                    val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                    // The request runs on the IO scheduler, and the response body is read into a
                    // String on the main thread, which is the type ProfileObserver expects.
                    repository.api.submitEmailVerification(Host.defaultToken(), requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it.string() }
                        .subscribe(observer)
                }
            } else if (isSchemeAppLink) {
                val scheme = intentData.scheme ?: getString(R.string.empty_string)
                // A missing scheme or one that matches no enum value is handled as HTTPS.
                val type = DeeplinkSchemeType.values().firstOrNull {
                    it.value == scheme
                } ?: DeeplinkSchemeType.HTTPS
                val segment = 
                    when (type) {
                        DeeplinkSchemeType.SEKOLAHMU -> {
                            slug = if (intentData.pathSegments.isNotEmpty()) {
                                intentData.pathSegments[0]
                            } else {
                                getString(R.string.empty_string)
                            }
                            intentData.host?.takeIf {
                                it.isNotEmpty()
                            } ?: ""
                        }
                        DeeplinkSchemeType.HTTP, DeeplinkSchemeType.HTTPS -> {
                            // The first path segment is the type, e.g. /program/abc gives
                            // "program"; the site root gives an empty type, which opens home.
                            if (intentData.pathSegments.isNotEmpty()) {
                                intentData.pathSegments[0]
                            } else {
                                getString(R.string.empty_string)
                            }
                        }
                    }
                // For PAY the third segment wins when present, else the second, e.g. /pay/x/123
                // and /pay/123 both give "123"; else the slug, as sekolahmu://pay/123 gives "123".
                val finalSlug = if (segment == DeeplinkType.PAY.value && intentData.pathSegments.isNotEmpty()) {
                    try {
                        // With fewer than three segments this throws IndexOutOfBoundsException,
                        // and the catch falls back to the second segment.
                        intentData.pathSegments[2]
                    } catch (exception: Exception) {
                        intentData.pathSegments.getOrNull(1) ?: slug
                    }
                } else {
                    slug
                }
                handleDeeplink(segment, finalSlug, s)
            }
        }
    }

    /**
     * Shows the email-verification success dialog; closing it navigates only when the type is
     * non-empty, so onConfirm, which passes "", just shows the dialog.
     */
    private fun showVerificationResult(type: String, slug: String, s: String?) {
        val title = getString(R.string.email_verification)
        val message = getString(R.string.message_verification_email_succeed)
        val acceptString = getString(R.string.next_1)
        val cancelString = getString(R.string.empty_string)
        showConfirmDialog(
            this, title, message, acceptString, cancelString, R.drawable.ic_program_obtained,
            object : app.ui.callbacks.DialogActionListener {
                override fun onDialogShown(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onDialogDismissed(dialog: Dialog) {
                    dialog.dismiss()
                    if (type.isNotEmpty()) {
                        handleDeeplink(type, slug, s)
                    }
                }
            }
        ).show()
    }

    /**
     * The dialog's accept button is labelled back, and dialogCallback runs when the dialog is
     * dismissed, before it is dismissed again.
     */
    fun showFailedDialog(
        title: String,
        message: String,
        dialogCallback: (Dialog) -> Unit
    ) {
        val acceptString = getString(R.string.back)
        val cancelString = getString(R.string.empty_string)
        showConfirmDialog(
            this, title, message, acceptString, cancelString, R.drawable.bg_state_failed,
            DialogActionListener(dialogCallback)
        ).show()
    }

    override fun onCancel() {
        promptSignInIfNeeded()
    }

    override fun onResult(deepLinkType: String, slug: String, s: String?) {
        showVerificationResult(deepLinkType, slug, s)
    }

    override fun onConfirm() {
        showVerificationResult("", "", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A factory is needed because DeeplinkViewModel takes constructor arguments;
        // ViewModelProvider returns the same instance for as long as this owner's store keeps it.
        val deeplinkViewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DeeplinkViewModel(
                    sharedPreferences,
                    repository
                ) as T
        }
        deepLinkViewModel = ViewModelProvider(this, deeplinkViewModelFactory).get(DeeplinkViewModel::class.java)
        processIntent(intent)
        // LiveData delivers its latest value to a new observer, so registering after processIntent
        // still catches a result that arrives early.
        deepLinkViewModel.responseLiveData.observe(this, DeepLinkObserver(this))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Uses the new intent as passed, without setIntent, while handleDeeplink empties the
        // activity's own intent property.
        processIntent(intent)
    }
}
