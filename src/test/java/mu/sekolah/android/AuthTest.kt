/*
 * Drives the app's sign-in flows under Robolectric against a stub API server. Each test launches
 * real activities, clicks their views and lets AppHost settle the main looper, then checks both
 * the screen and what the server recorded. The server starts once for the class and is reset
 * before every test, along with the providers and one preferences flag, so accounts, sessions and
 * request counts never carry over between tests. The helpers drain the shadow application's queue
 * of started activities, find views by their exact text, read the latest dialog and count requests
 * by prefix. started() consumes that queue, so each check sees only the intents fired since the
 * previous drain.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.onboarding.SignUpFragment
import app.register.RegisterFragment
import app.signin.OtpConfirmationFragment
import app.signin.OtpFragment
import app.signin.PhoneNumberFragment
import app.signin.SignInFragment
import app.util.getUserProfile
import app.util.isLoggedIn
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import mu.sekolah.android.ui.dradelio.DradelioFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.ui.profile.ProfileActivity
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.ui.signup.SignUpActivity
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment
import mu.sekolah.android.ui.welcome.WebViewActivity
import mu.sekolah.android.util.Constant.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer
import stubs.google.GoogleSignInStandIn
import java.time.Duration

/** Sign-in area: password, Google, phone code, password reset, sign-up, e-mail verification, the guest prompt. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    /**
     * One server for the whole class; only its state is cleared per test, in setUp.
     */
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * A getter rather than a stored value, because Robolectric builds a fresh Application for each
     * test and this must always return the current one.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    /**
     * Runs before every test: clears the server's accounts, sessions and request log, then
     * rebuilds the app's providers so no test inherits another's state.
     */
    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        // commit() writes synchronously, so the flag is already stored when the first activity
        // reads preferences.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
    }

    /** The activities started since the last call. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Drains the whole queue through started() and keeps the last intent for the class, so earlier
     * intents of other types are dropped; it throws NoSuchElementException when none matches.
     */
    private fun lastStarted(type: Class<out Activity>): Intent = started().last { it.component?.className == type.name }

    /**
     * Returns the first attached fragment of type T and throws if there is none; the cast fails
     * for an activity that is not a FragmentActivity.
     */
    private inline fun <reified T> Activity.screen(): T =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * The !! makes a missing text fail the test at this point instead of at a later click.
     */
    private fun Activity.withText(text: String): View = withText(window.decorView, text)!!

    /**
     * Depth-first, pre-order search for a TextView whose whole text equals the string, so Buttons
     * also match; a partial match is never accepted.
     */
    private fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        // The first non-null result from a child ends the loop, so the earliest match in tree
        // order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Reads the most recently shown dialog; when a step shows no new dialog, this still returns
     * the texts of the earlier one.
     */
    private fun dialogTexts(): List<String> = AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * A prefix count, so "POST /user/login" would also count "POST /user/login/request_otp";
     * callers pick prefixes with that in mind.
     */
    private fun requests(prefix: String) = api.state().requests().count { it.startsWith(prefix) }

    /**
     * idleFor moves the main looper's clock forward and runs every task that falls due, which is
     * how the screens' countdowns run out.
     */
    private fun passTime(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Switching the bottom navigation swaps the fragment in frame_tab; the !! fails the test if
     * that switch left the frame empty.
     */
    private fun tab(main: MainActivity, item: Int): Any {
        main.getBinding().bottomNavigationView.selectedItemId = item
        AppHost.settle()
        return main.supportFragmentManager.findFragmentById(R.id.frame_tab)!!
    }

    /** The main screen's account tab, as a guest: its sign-in button opens the password sign-in. */
    private fun signInScreen(): SignInActivity {
        // The main screen starts as a guest here, because setUp signed no one in.
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        tab(main, R.id.navigation_profile)
        main.findViewById<View>(R.id.btn_sign_in).performClick()
        // The click only queues an intent; launching it through AppHost creates the sign-in
        // activity that the test then works on.
        return AppHost.launch(lastStarted(SignInActivity::class.java)) as SignInActivity
    }

    /** The session that the app keeps belongs to this user on the server. */
    private fun assertSignedInAs(login: String) {
        assertTrue(app.sharedPreferences.isLoggedIn())
        // The stored token falls back to an empty string; the check passes only when the server
        // maps that token to the same user id as the given login.
        assertEquals(api.state().userId(login), api.state().sessionUser(app.sharedPreferences.getString("userToken", "")))
    }

    private fun assertBackHome() {
        // The return to the main screen is recognised by its navigation_type extra, not merely by
        // a MainActivity having been started.
        val home = lastStarted(MainActivity::class.java)
        assertEquals(NavigationType.HOME, home.getSerializableExtra("navigation_type"))
    }

    @Test
    fun passwordSignInKeepsTheTokenThatLaterCallsCarry() {
        val signIn = signInScreen()
        val email = signIn.findViewById<EditText>(R.id.et_email)
        val password = signIn.findViewById<EditText>(R.id.et_password)
        // The submit button is found by its label because this helper looks views up by text, not
        // by id.
        val submit = signIn.withText(app.getString(R.string.sign_in))

        // An empty field is refused before any call.
        password.setText("BelajarTerus1")
        submit.performClick()
        // A short settle is enough here, since the refusal is local and makes no call.
        AppHost.settle(300)
        assertEquals(app.getString(R.string.require_field), signIn.findViewById<TextInputLayout>(R.id.tilEmail).error)
        // Zero login requests shows that the required-field check runs on the client before
        // anything is sent.
        assertEquals(0, requests("POST /user/login"))

        // A wrong password shows the server's refusal.
        email.setText("budisantoso")
        password.setText("SalahSekali1")
        submit.performClick()
        AppHost.settle()
        // The message comes from the stub server's refusal and is shown in a dialog, while the
        // session stays unset.
        assertTrue(dialogTexts().contains("E-mail atau kata sandi yang Anda masukkan salah"))
        assertFalse(app.sharedPreferences.isLoggedIn())

        // The username and the right password sign in; the main screen opens again.
        password.setText("BelajarTerus1")
        // The username is still in the e-mail field, so this sign-in uses the username instead of
        // the e-mail.
        submit.performClick()
        AppHost.settle()
        assertSignedInAs("budi.santoso@contoh.id")
        assertBackHome()

        // Later calls carry the token: the account tab loads the profile (user/me).
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        tab(main, R.id.navigation_profile)
        assertTrue(AppHost.visibleTexts(main).contains("Budi Santoso"))
        // Exactly one profile request, made with the kept token; had the token been refused, a
        // sign-in prompt would have been started, which the next line rules out.
        assertEquals(1, requests("POST /user/me"))
        assertTrue(started().none { it.component?.className == SignInActivity::class.java.name })
    }

    @Test
    fun googleSignsInAKnownAccountAndSignsUpANewOne() {
        val signIn = signInScreen()
        // The Google button starts Google's account chooser, which the next step answers in its
        // place.
        signIn.screen<SignInFragment>().mViewDataBinding.submitButton.performClick()
        AppHost.settle(300)
        // Google's account chooser answers with the account.
        shadowOf(signIn).receiveResult(started().single(), Activity.RESULT_OK,
            GoogleSignInStandIn.signInResult("budi.santoso@contoh.id", "Budi Santoso"))
        AppHost.settle()
        assertSignedInAs("budi.santoso@contoh.id")
        assertBackHome()

        // Sign-up with a new Google account registers it and opens the profile completion.
        signIn.screen<SignInFragment>().mViewDataBinding.btnRegister.performClick()
        // The sign-up screen opens from the sign-in screen's register button as a separate
        // activity.
        val signUp = AppHost.launch(lastStarted(SignUpActivity::class.java))
        val form = signUp.screen<SignUpFragment>().mViewDataBinding
        // The terms box must be ticked before the Google register button is enabled.
        form.cbTnc.isChecked = true
        form.btnRegister.performClick()
        AppHost.settle(300)
        shadowOf(signUp).receiveResult(started().single(), Activity.RESULT_OK,
            GoogleSignInStandIn.signInResult("nina.putri@gmail.example", "Nina Putri"))
        AppHost.settle()
        assertSignedInAs("nina.putri@gmail.example")
        // The new account's server-side profile takes its name from the Google result.
        assertEquals("Nina Putri", api.state().userProfile(api.state().userId("nina.putri@gmail.example"))["name"].asString)
        assertTrue(lastStarted(ProfileActivity::class.java).getBooleanExtra("is_from_google", false))
        // The sign-up screen closes itself once it hands over to the profile completion.
        assertTrue(signUp.isFinishing)
    }

    @Test
    fun phoneSignInTakesTheSmsCodeAndResendsAfterTheCountdown() {
        val signIn = signInScreen()
        val button = signIn.screen<SignInFragment>().mViewDataBinding.btnLoginWithPhoneNumber
        // The phone button only shows when the app configuration switches it on; the rest of this
        // test depends on that.
        assertTrue(button.isShown) // switched on by the app configuration
        button.performClick()
        // The phone flow runs in another SignInActivity, started from this one.
        val phone = AppHost.launch(lastStarted(SignInActivity::class.java))
        val form = phone.screen<PhoneNumberFragment>().mViewDataBinding

        // A number that no account has is refused by the server.
        form.inputText.setText("+6289900001111")
        form.actionButton.performClick()
        AppHost.settle()
        // The refusal appears in the form's own error text, not in a dialog.
        assertEquals("Nomor HP belum terdaftar", form.errorText.text.toString())

        form.inputText.setText("+6281298765432")
        form.actionButton.performClick()
        AppHost.settle()
        // Every step of the phone flow opens a new SignInActivity instance, so the pin screen is
        // taken from the newest started intent.
        val otp = AppHost.launch(lastStarted(SignInActivity::class.java))
        val pin = otp.screen<OtpConfirmationFragment>().mViewDataBinding
        assertTrue(AppHost.visibleTexts(otp).any { it.endsWith("+6281298765432") })

        // A wrong code typed into the pin field is refused.
        val first = api.state().lastOtpCode("081298765432")
        // Picks a code that differs from the issued one: if the server issued "0000" this types
        // "1111", otherwise "0000"; filling the field submits it without a button.
        pin.inputOtp.setText(if (first == "0000") "1111" else "0000")
        AppHost.settle()
        assertEquals("Kode OTP salah", pin.tvErrorMessage.text.toString())

        // Resend only after the countdown: a new code is sent.
        assertFalse(pin.btnResend.isEnabled)
        // Moves the clock forward 31 seconds, which must pass the countdown for the button below
        // to be enabled.
        passTime(31)
        assertTrue(pin.btnResend.isEnabled)
        pin.btnResend.performClick()
        AppHost.settle()
        // The count is 3: the refused number, the first request for this number and the resend,
        // all under the same path.
        assertEquals(3, requests("POST /user/login/request_otp")) // the refused number, the first code, the resend
        // The resend starts a new countdown and turns the button off again.
        assertFalse(pin.btnResend.isEnabled)

        // The SMS Retriever hands the new code to OtpReceiver, which signs in.
        val sms = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Edutown - ${api.state().lastOtpCode("081298765432")} kode masuk kamu")
        }
        // Sent as an app-wide broadcast, so it reaches whichever receiver the pin screen has
        // registered, and the settle that follows runs it.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(sms))
        AppHost.settle()
        assertSignedInAs("budi.santoso@contoh.id")
        assertBackHome()
    }

    @Test
    fun passwordResetMailIsSentAndResentAfterTheCountdown() {
        val signIn = signInScreen()
        // A local helper: opens the forgot-password dialog, types the address and confirms, then
        // lets the reply arrive.
        fun ask(email: String) {
            signIn.withText("Lupa kata sandi?").performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.et_field).setText(email)
            dialog.findViewById<View>(R.id.btn_positive).performClick()
            AppHost.settle()
        }

        // An address that no account has is refused.
        ask("tidak.ada@contoh.id")
        assertTrue(dialogTexts().contains("E-mail tidak terdaftar"))
        // An empty queue shows that the refusal kept the user on the sign-in screen.
        assertTrue(started().isEmpty())

        ask("siti.rahma@contoh.id")
        // Exactly one reset mail is recorded, for this address.
        assertEquals(listOf("siti.rahma@contoh.id"), api.state().passwordResetEmails())
        val sent = AppHost.launch(lastStarted(SignInActivity::class.java))
        assertTrue(AppHost.visibleTexts(sent).any { it.endsWith("siti.rahma@contoh.id") })

        // The "sent" screen holds an OtpFragment whose resend button is off at first.
        val resend = sent.screen<OtpFragment>().viewDataBinding.btnResend
        assertFalse(resend.isEnabled)
        // Moves the clock 61 seconds forward, past the mail countdown, and the click sends a
        // second mail.
        passTime(61)
        resend.performClick()
        AppHost.settle()
        assertEquals(2, api.state().passwordResetEmails().size)
        assertFalse(resend.isEnabled)
    }

    @Test
    fun registerWithTheProfessionAndYearLevelPickersThenCompleteTheProfile() {
        val signIn = signInScreen()
        signIn.screen<SignInFragment>().mViewDataBinding.btnRegister.performClick()
        val signUp = AppHost.launch(lastStarted(SignUpActivity::class.java))
        val form = signUp.screen<SignUpFragment>().mViewDataBinding
        val register = signUp.withText("Daftar")

        // The terms and privacy links open their pages from the app configuration.
        val terms = form.tvTnc.text as Spanned
        // Clicks every link span in the terms text; the set comparison below ignores their order
        // and any duplicate opening of the same page.
        terms.getSpans(0, terms.length, ClickableSpan::class.java).forEach { it.onClick(form.tvTnc) }
        assertEquals(setOf("https://www.academy.example/syarat-ketentuan", "https://www.academy.example/kebijakan-privasi"),
            started().filter { it.component?.className == WebViewActivity::class.java.name }.map { it.getStringExtra("web_url") }.toSet())
        // Agreeing to the terms enables sign-up with Google.
        assertFalse(form.btnRegister.isEnabled)
        form.cbTnc.isChecked = true
        assertTrue(form.btnRegister.isEnabled)

        // Empty fields are refused before any call.
        register.performClick()
        AppHost.settle(300)
        // Zero register requests shows that the empty form is checked on the client.
        assertEquals(0, requests("POST /user/register"))

        // The pickers hold the server's professions and the students' year levels.
        val professions = form.atvUserProfession.adapter
        assertEquals(listOf("Murid", "Orang Tua", "Guru", "Mahasiswa", "Profesional"), (0 until professions.count).map { professions.getItem(it) })
        // The year-level picker always offers 12 entries.
        assertEquals(12, form.atvUserYearLevel.adapter.count)
        // Each picker is opened, the row at the position is highlighted and performCompletion puts
        // it into the field as a tap would; position 9 is the tenth year level, "Kelas 10".
        for ((picker, position) in listOf(form.atvUserProfession to 0, form.atvUserYearLevel to 9)) {
            picker.showDropDown()
            AppHost.settle(300)
            picker.listSelection = position
            picker.performCompletion()
        }
        assertEquals(listOf("Murid", "Kelas 10"), listOf(form.atvUserProfession.text.toString(), form.atvUserYearLevel.text.toString()))
        form.etFullName.setText("Rina Wijaya")
        form.etPassword.setText("RahasiaRina8")

        // An e-mail that an account already has is refused by the server.
        form.etEmail.setText("siti.rahma@contoh.id")
        register.performClick()
        AppHost.settle()
        assertTrue(dialogTexts().contains("E-mail sudah terdaftar"))

        form.etEmail.setText("rina.wijaya@contoh.id")
        register.performClick()
        AppHost.settle()
        val rina = api.state().userProfile(api.state().userId("rina.wijaya@contoh.id"))
        // The server stores the profession in lower case ("murid") although the picker shows
        // "Murid".
        assertEquals(listOf("Rina Wijaya", "Kelas 10", "murid"),
            listOf("name", "year_level_name", "profession_name").map { rina[it].asString })
        assertSignedInAs("rina.wijaya@contoh.id")
        // The profile completion opens in the sign-up screen's place.
        val completion = AppHost.launch(lastStarted(ProfileActivity::class.java)) as FragmentActivity
        // The profile completion shows a RegisterFragment, while the sign-up screen finishes.
        assertTrue(completion.supportFragmentManager.fragments.any { it is RegisterFragment })
        assertTrue(signUp.isFinishing)
    }

    @Test
    fun emailVerificationDialogResendsTheMailAndChangesTheAddress() {
        // AppHost signs the user in before the main screen starts, so the account tab opens with a
        // signed-in user.
        AppHost.signIn("sitirahma", "Rahasia123")
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        val account = tab(main, R.id.navigation_profile) as AccountFragment
        // Clicking the profile area opens the e-mail verification dialog as a fragment of the main
        // activity.
        fun openDialog(): EmailVerificationFragment {
            account.viewDataBinding.containerProfile.containerMain.performClick()
            AppHost.settle()
            return main.screen<EmailVerificationFragment>()
        }

        // A member feature asks to verify the e-mail first; the dialog resends the mail.
        var dialog = openDialog()
        assertTrue(AppHost.visibleTexts(dialog.requireDialog().window!!.decorView).any { it.contains("siti.rahma@contoh.id") })
        dialog.viewDataBinding.btnResend.performClick()
        AppHost.settle()
        // One validation request shows that the dialog's resend reached the server.
        assertEquals(1, requests("POST /user/v2/validate"))
        assertTrue(dialogTexts().contains(app.getString(R.string.succes_email_sent)))

        // Changing the address: one that another account has is refused, a new one is taken.
        dialog = openDialog()
        // The single link in the dialog's second info text opens an input dialog for the new
        // address.
        fun change(email: String) {
            val info = dialog.viewDataBinding.tvInfo2.text as Spanned
            info.getSpans(0, info.length, ClickableSpan::class.java).single().onClick(dialog.viewDataBinding.tvInfo2)
            val field = ShadowDialog.getLatestDialog()
            field.findViewById<EditText>(R.id.et_field).setText(email)
            field.findViewById<View>(R.id.btn_positive).performClick()
            AppHost.settle()
        }
        change("budi.santoso@contoh.id")
        // An address already held by another account is refused with a message from the server.
        assertTrue(dialogTexts().any { it.contains("sudah pernah terdaftar") })
        change("siti.baru@contoh.id")
        val siti = api.state().userId("siti.baru@contoh.id")
        // The new address resolves to the same user id as the old username, so the existing
        // account changed its e-mail and no new account was made.
        assertEquals(api.state().userId("sitirahma"), siti)
        // The locally kept profile is updated as well, not only the server.
        assertEquals("siti.baru@contoh.id", app.sharedPreferences.getUserProfile()?.email)
        assertTrue(dialogTexts().any { it.startsWith(app.getString(R.string.change_email_succeed)) })
    }

    @Test
    fun guestOpeningAMemberFeatureIsSentToSignInAndComesBackSignedIn() {
        // A guest on the my-programs tab: its card asks to sign in.
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // As a guest, the my-programs tab shows a card that asks to sign in.
        val programs = tab(main, R.id.navigation_myprogram) as DradelioFragment
        assertTrue(AppHost.visibleTexts(main).contains(app.getString(R.string.title_verification_my_program)))
        programs.viewDataBinding.layoutNotSignIn.cvAccess.performClick()
        val signIn = AppHost.launch(lastStarted(SignInActivity::class.java))
        signIn.findViewById<EditText>(R.id.et_email).setText("budi.santoso@contoh.id")
        signIn.findViewById<EditText>(R.id.et_password).setText("BelajarTerus1")
        signIn.withText(app.getString(R.string.sign_in)).performClick()
        AppHost.settle()
        assertSignedInAs("budi.santoso@contoh.id")
        assertBackHome()

        // A session that the server no longer knows: the account tab's call is refused and the main screen prompts
        // sign-in (ensureSignedIn, showSignIn), once, clearing the old session.
        api.reset()
        tab(main, R.id.navigation_profile)
        val prompt = lastStarted(SignInActivity::class.java)
        // The refused call starts the sign-in prompt marked as unauthorized.
        assertTrue(prompt.getBooleanExtra("is_unauthorized", false))
        tab(main, R.id.navigation_profile)
        // A second visit to the tab starts no further prompt, so the prompt is shown once.
        assertTrue(started().none { it.component?.className == SignInActivity::class.java.name })
        AppHost.launch(prompt)
        // Launching the prompt clears the session that the server refused.
        assertFalse(app.sharedPreferences.isLoggedIn())

        // Closing the prompt unsigned returns to the home tab.
        shadowOf(main).receiveResult(prompt, Activity.RESULT_CANCELED, Intent())
        assertBackHome()
    }
}
