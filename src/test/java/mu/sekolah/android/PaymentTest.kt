/*
 * Robolectric tests that drive the purchase screens against a local API server, from the home cart
 * icon through the cart, the order summary, vouchers and payment methods, to the payment
 * instructions and the result. Each test adds items or settings on the server, taps real views,
 * then follows each screen start by launching it and settling the looper before reading texts or
 * bindings. Outcomes are checked on the screen and also in the server's recorded state: cart
 * contents, invoices, enrolment and requests. The server is started once for the class and reset
 * before every test, so each test starts with a fresh state.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.account.notification.HomeFragment
import app.cart.ui.CartFragment
import app.cart.ui2.CartViewHolder
import app.checkout2.ConfirmationFragment
import android.net.Uri
import app.payment.prakerja.PrakerjaConfirmationFragment
import app.payment.prakerja.PrakerjaOtpFragment
import com.xendit.Models.AuthenticatedToken
import com.xendit.Xendit
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.payment.PaymentFullScreenActivity
import mu.sekolah.android.ui.payment.paymentmethod.CreditCardFragment
import mu.sekolah.android.ui.payment.prakerja.ConfirmationPrakerjaActivity
import mu.sekolah.android.ui.payment.response.PaymentResponseFragment
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.ui.welcome.WebViewActivity
import mu.sekolah.android.ui.payment.BaseVoucherFragment
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.checkout.CheckoutFragment
import mu.sekolah.android.ui.payment.paymentmethod.PaymentMethodFragment
import payment.method.PaymentMethodAdapter
import mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment
import android.os.Looper
import java.time.Duration
import mu.sekolah.android.ui.payment.response.PaymentStatusFragment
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

/** Cart, checkout, voucher, payment method, paying and its result (v3 and v2), Prakerja and the pay link. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * A getter rather than a stored value, so each use reads the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication
    /**
     * The server-side id of the signed-in test user, looked up on each use so it follows the state
     * after reset.
     */
    private val budi get() = api.state().userId("budisantoso")

    /**
     * Runs in this order: the server is reset before the providers are created and before sign-in,
     * so sign-in and every later call see clean data.
     */
    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        // Written with commit rather than apply, so the flag is stored before any screen is
        // launched.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
        AppHost.signIn("budisantoso", "BelajarTerus1")
    }

    /**
     * Returns the first fragment that is a BaseFragment; this throws NoSuchElementException when
     * the activity has none.
     */
    private fun fragment(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.first { it is app.base.BaseFragment<*, *> }

    private fun texts(activity: Activity) = AppHost.visibleTexts(activity)

    /**
     * Launches the main screen and returns the fragment in its tab frame; the cast fails if that
     * frame holds anything other than the home fragment.
     */
    private fun home(): HomeFragment {
        val main = AppHost.launch(Intent(app, MainActivity::class.java))
        return (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frame_tab) as HomeFragment
    }

    /** The main screen, its home tab's cart icon tapped: the cart that the configuration's paymentVersion picks. */
    private fun openCartFromHome(): PaymentActivity {
        home().viewDataBinding.appBarInclude.cartLayout.root.performClick()
        // The cart icon starts a new activity, and the cast expects it to be the payment activity.
        return AppHost.followStart() as PaymentActivity
    }

    /**
     * Reads the badge through a newly launched home screen, so each call shows the count the
     * server reports at that moment.
     */
    private fun cartBadgeShown() = home().viewDataBinding.appBarInclude.cartLayout.countBadge.visibility == View.VISIBLE

    /**
     * Settles after the click so the effects of the tap can be read right away.
     */
    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    /** Taps the voucher row, types the code and submits it. */
    private fun enterVoucher(screen: BaseVoucherFragment<*>, code: String) {
        // The voucher input only exists after the row is tapped, so the !! on inputBinding depends
        // on this first click.
        screen.layoutVoucher!!.containerMain.performClick()
        screen.inputBinding!!.editText.setText(code)
        screen.inputBinding!!.btnSubmit.performClick()
        AppHost.settle()
    }

    /** Taps the payment method's row in the list. */
    private fun chooseMethod(screen: PaymentMethodFragment, position: Int) {
        // The row must be scrolled into view and laid out first, or
        // findViewHolderForAdapterPosition returns null and the cast fails.
        val list = screen.viewDataBinding.containerList.recyclerView
        list.scrollToPosition(position)
        AppHost.settle(100)
        (list.findViewHolderForAdapterPosition(position) as PaymentMethodAdapter.MethodViewHolder).dataBinding.frameContainer.performClick()
        AppHost.settle(100)
    }

    @Test
    fun v3CartCheckoutVoucherMethodPayAndStatus() {
        // Adds an item to the cart on the server before any screen opens, so the badge is hidden
        // until the cart is loaded.
        api.state().addAddonsToCart(budi, 1, 51)
        assertFalse(cartBadgeShown())
        val cart = openCartFromHome()
        AppHost.settle()
        // The badge appears only once the cart screen has loaded, proving the count came from the
        // server's cart.
        assertTrue(cartBadgeShown())
        val cartTexts = texts(cart)
        assertTrue(cartTexts.toString(), cartTexts.containsAll(listOf("Penyedia Program: PT Teknologi Maju Bersama",
            "Dasar Pemrograman Python", "Aktivitas Tambahan (1)")))
        assertEquals("Rp350.000", (fragment(cart) as ShoppingCartFragment).viewModel.totalPriceText.value)
        (fragment(cart) as ShoppingCartFragment).viewDataBinding.btnSecond.performClick()

        // the summary that the stand-in computes from the selected cart lines
        val checkout = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        val summary = fragment(checkout) as CheckoutFragment
        assertTrue(texts(checkout).contains("Ringkasan Pembayaran"))
        assertEquals("Rp350.000", summary.footerBinding!!.tvPrice.text.toString())
        // An unknown code leaves the total unchanged and shows the not-found message in the
        // voucher row.
        enterVoucher(summary, "SALAH99")
        assertEquals("Kode voucher tidak ditemukan", summary.layoutVoucher!!.tvMessage.text.toString())
        // Entered in lower case, the code is shown in upper case and takes 50,000 off: Rp350.000
        // becomes Rp300.000.
        enterVoucher(summary, "hemat20")
        assertEquals("HEMAT20", summary.layoutVoucher!!.tvVoucherCode.text.toString())
        assertEquals("Rp300.000", summary.footerBinding!!.tvPrice.text.toString())

        // leaving the summary asks first
        checkout.onBackPressed()
        // The exit question is in a dialog, so its texts are read from the latest dialog's window,
        // not from the activity.
        AppHost.settle(100)
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Keluar dari Pembayaran?"))
        // The dialog is dismissed, not answered, so the summary stays open for the checkout tap
        // below.
        ShadowDialog.getLatestDialog().dismiss()

        summary.footerBinding!!.btnCheckout.performClick()
        val method = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        assertTrue(texts(method).containsAll(listOf("Virtual Account", "BCA Virtual Account")))
        val methods = fragment(method) as PaymentMethodFragment
        // Choosing the first method raises the total from Rp300.000 to Rp304.000, so the footer
        // reflects that method.
        chooseMethod(methods, 0)
        assertEquals("Rp304.000", methods.footerBinding!!.tvPrice.text.toString())
        methods.footerBinding!!.btnCheckout.performClick()
        AppHost.settle()

        // the instructions: the number to transfer to, the amount, the steps and the countdown
        val response = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        // The invoice that was just made is the last one in the user's list.
        val invoice = api.state().invoices(budi).last().asJsonObject
        val shown = texts(response)
        assertTrue(shown.toString(), shown.containsAll(listOf("BCA Virtual Account", "Rp304.000")))
        assertTrue(shown.any { it.startsWith("Masukkan kartu ATM dan PIN.") })
        // The payment code is shown with spaces, so spaces are removed before comparing it with
        // the invoice.
        assertTrue(shown.any { it.replace(" ", "") == invoice["payment_code"].asString })
        // Creating the invoice empties the cart on the server.
        assertEquals(0, api.state().cart(budi).size())
        assertEquals(1, invoice["status"].asInt)

        // the provider settles it; when the countdown ends the status screen shows the result
        api.state().markInvoicePaid(invoice["id"].asInt)
        // Advances the main looper clock by 25 hours, so the countdown runs out and the status
        // screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(25))
        AppHost.settle()
        val status = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        assertTrue(texts(status).toString(), texts(status).contains(app.getString(R.string.payment_success)))
        // A paid invoice enrols the user in program 3.
        assertTrue(api.state().isEnrolled(budi, 3))
        (fragment(status) as PaymentStatusFragment).viewDataBinding.btnPrimary.performClick()
        val main = shadowOf(app).nextStartedActivity
        // The primary button goes back to the main screen with this navigation type as an extra.
        assertEquals(NavigationType.DRADELIO, main.getSerializableExtra("navigation_type"))
    }

    /** Taps the button of the dialog shown last that reads label. */
    private fun tapDialogButton(label: String) {
        // Depth-first search of the view tree for the first Button whose text equals label; it
        // returns null when none is found.
        fun find(view: View): View? = when {
            view is android.widget.Button && view.text.toString() == label -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails with a null pointer if the latest dialog has no such button.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        AppHost.settle()
    }

    @Test
    fun v2CartRemoveCheckoutVoucherAndPay() {
        // Setting the payment version to v2 before the cart opens makes the home icon open the
        // older cart and confirmation screens.
        api.state().setConfig("payment_version", "v2")
        api.state().addAddonsToCart(budi, 1, 51)
        val cart = openCartFromHome()
        AppHost.settle()
        assertTrue(texts(cart).containsAll(listOf("Dasar Pemrograman Python", "Rp350.000")))
        assertTrue(cartBadgeShown())

        // remove the program, after the dialog asks
        val cartScreen = fragment(cart) as CartFragment
        val list = cartScreen.viewDataBinding.formBinding.recyclerView
        (list.findViewHolderForAdapterPosition(0) as CartViewHolder).binding.ivIcon.performClick()
        // A short settle gives the delete dialog time to appear before its texts are read.
        AppHost.settle(100)
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains("Hapus Dasar Pemrograman Python dari keranjang?"))
        // After the program is deleted only add-on 51 is left, so the total drops from Rp350.000
        // to Rp50.000.
        tapDialogButton("Hapus")
        assertEquals(51, api.state().cart(budi).single().asJsonObject["addon_id"].asInt)
        assertEquals("Rp50.000", cartScreen.viewDataBinding.tvPrice.text.toString())

        cartScreen.viewDataBinding.btnCheckout.performClick()
        val confirmation = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        val confirm = fragment(confirmation) as ConfirmationFragment
        assertTrue(texts(confirmation).containsAll(listOf("Konfirmasi Pembayaran", "1 aktivitas tambahan", "Rp50.000")))
        // The v2 voucher field reports an unknown code as an error on its input layout.
        confirm.viewDataBinding.inputField.setText("SALAH99")
        confirm.viewDataBinding.positiveButton.performClick()
        AppHost.settle()
        assertEquals(app.getString(R.string.invalid_voucher), confirm.viewDataBinding.inputLayout.error.toString())
        confirm.viewDataBinding.inputField.setText("HEMAT20")
        confirm.viewDataBinding.positiveButton.performClick()
        AppHost.settle()
        // The valid code takes 10,000 off: Rp50.000 becomes Rp40.000, shown with the minus line.
        assertTrue(texts(confirmation).containsAll(listOf("-Rp10.000", "Rp40.000")))

        // paying opens the invoice page
        confirm.viewDataBinding.negativeButton.performClick()
        AppHost.settle()
        // Drains every activity started so far; the sequence ends when nextStartedActivity returns
        // null.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val invoice = api.state().invoices(budi).last().asJsonObject
        val page = started.first { it.component!!.className == WebViewActivity::class.java.name }
        // The web page URL ends with the id of the newly created invoice.
        assertTrue(page.getStringExtra("web_url")!!.endsWith("payment/page/" + invoice["id"].asInt))
        assertEquals(0, api.state().cart(budi).size())
    }

    /** From the home cart icon through the summary to the payment methods. */
    private fun openPaymentMethods(): PaymentMethodFragment {
        val cart = openCartFromHome()
        AppHost.settle()
        (fragment(cart) as ShoppingCartFragment).viewDataBinding.btnSecond.performClick()
        val checkout = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        (fragment(checkout) as CheckoutFragment).footerBinding!!.btnCheckout.performClick()
        val method = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        return fragment(method) as PaymentMethodFragment
    }

    private fun dialogTexts() = AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun eWalletPaysWithThePhoneNumber() {
        val methods = openPaymentMethods()
        // Position 7 is the e-wallet row; the pay button stays disabled until a phone number is
        // entered.
        chooseMethod(methods, 7)
        val pay = methods.footerBinding!!.btnCheckout
        assertFalse(pay.isEnabled)
        val row = methods.viewDataBinding.containerList.recyclerView.findViewHolderForAdapterPosition(7) as PaymentMethodAdapter.MethodViewHolder
        // Too short a number keeps the button disabled.
        row.dataBinding.containerPhoneNumber.editText.setText("+62812")
        assertFalse(pay.isEnabled)
        row.dataBinding.containerPhoneNumber.editText.setText("+6281298765432")
        assertTrue(pay.isEnabled)
        // With this method the total is Rp304.500, that is, 4,500 over the voucher-free Rp300.000.
        assertEquals("Rp304.500", methods.footerBinding!!.tvPrice.text.toString())
        pay.performClick()
        AppHost.settle()
        val response = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        // The number is stored with its +62 prefix replaced by 0: +6281298765432 becomes
        // 081298765432.
        assertEquals("081298765432", api.state().invoices(budi).last().asJsonObject["phone"].asString)
        assertTrue(texts(response).containsAll(listOf("Dompet Digital", "OVO", "Rp304.500")))
    }

    @Test
    fun cardIsRefusedUnlessTheCardServiceAuthorisesIt() {
        val methods = openPaymentMethods()
        // Position 12 is the card row; the total due is saved to compare with the status screen
        // later.
        chooseMethod(methods, 12)
        val due = methods.footerBinding!!.tvPrice.text.toString()
        methods.footerBinding!!.btnCheckout.performClick()
        val card = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        val form = fragment(card) as CreditCardFragment
        form.viewDataBinding.containerCreditCard.run {
            etCardNumber.setText("4000000000000002")
            etMm.setText("12")
            etYy.setText("39")
            etCvv.setText("123")
        }
        AppHost.settle(100)
        // The invoice count is taken before paying, to prove that a refused card adds no invoice.
        val invoices = api.state().invoices(budi).size()
        form.footerBinding!!.btnCheckout.performClick()
        AppHost.settle()
        assertTrue(dialogTexts().contains("Pembayaran Belum Diproses"))
        assertEquals(invoices, api.state().invoices(budi).size())
        // Retry closes the dialog and leaves the filled card form ready for a second attempt.
        tapDialogButton("Coba Lagi")

        // Sets a token on the Xendit class so the next card attempt is authorised.
        Xendit.authorisedToken = AuthenticatedToken("tok-4000", "VERIFIED", "auth-4000")
        try {
            form.footerBinding!!.btnCheckout.performClick()
            AppHost.settle()
        } finally {
            // Resets the static token in finally, so it does not outlive this block even if the
            // click throws.
            Xendit.authorisedToken = null
        }
        // The invoice made by the second attempt carries the token from the authorised result.
        assertEquals("tok-4000", api.state().invoices(budi).last().asJsonObject["card_token"].asString)
        val status = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        assertTrue(texts(status).containsAll(listOf(app.getString(R.string.payment_success), due)))
        assertTrue(api.state().isEnrolled(budi, 3))
    }

    @Test
    fun cardlessCreditOpensItsPageAndChecksTheStatus() {
        val methods = openPaymentMethods()
        // Position 11 is the cardless credit row; paying starts a browser view and a waiting
        // screen together.
        chooseMethod(methods, 11)
        methods.footerBinding!!.btnCheckout.performClick()
        AppHost.settle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val invoice = api.state().invoices(budi).last().asJsonObject
        // One of the started intents is an ACTION_VIEW for the invoice's pay page.
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.data.toString().endsWith("payment/page/" + invoice["id"].asInt) })
        // The waiting screen is launched from its own intent among those started, not through
        // followStart.
        val wait = AppHost.launch(started.first { it.component?.className == PaymentFullScreenActivity::class.java.name })
        AppHost.settle()
        val check = fragment(wait) as PaymentResponseFragment
        assertTrue(texts(wait).contains(app.getString(R.string.check_payment_status)))

        // still waiting: the check says so; paid: the status screen
        check.viewDataBinding.btnPrimary.performClick()
        AppHost.settle()
        // Before the invoice is paid, the status check shows the expired message in a dialog.
        assertTrue(dialogTexts().contains(app.getString(R.string.payment_expired)))
        ShadowDialog.getLatestDialog().dismiss()
        api.state().markInvoicePaid(invoice["id"].asInt)
        // The second check, made after the server marks the invoice paid, starts the status
        // screen.
        check.viewDataBinding.btnPrimary.performClick()
        AppHost.settle()
        val status = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        assertTrue(texts(status).contains(app.getString(R.string.payment_success)))
    }

    /** Taps the button that shows the text. */
    private fun clickText(root: View, text: String) {
        // Unlike tapDialogButton, any shown TextView matches, so labels on non-button views can be
        // tapped; the first match in depth-first order wins.
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text && view.isShown -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        AppHost.settle()
    }

    @Test
    fun prakerjaVoucherNumberCodeAndAuthorisation() {
        // Opens program 5 directly; its join button leads to the Prakerja confirmation screen.
        val program = AppHost.launch(Intent(app, ProgramActivity::class.java).putExtra("program_id", "5"))
        AppHost.settle()
        clickText(program.window.decorView, "Ikuti Program")
        val confirm = AppHost.followStart() as ConfirmationPrakerjaActivity
        AppHost.settle()
        assertTrue(texts(confirm).contains("Pemasaran Digital untuk UMKM"))
        val voucher = fragment(confirm) as PrakerjaConfirmationFragment
        // This code is refused, and the message appears as the voucher field's error.
        voucher.mViewDataBinding.etVoucher.setText("PRK-0000-0000")
        voucher.mViewDataBinding.btnGetVoucher.performClick()
        AppHost.settle()
        assertEquals("Kode voucher Prakerja tidak valid", voucher.mViewDataBinding.tilVoucher.error.toString())
        // A valid code moves the flow on to the OTP step.
        voucher.mViewDataBinding.etVoucher.setText("PRK-1234-5678")
        voucher.mViewDataBinding.btnGetVoucher.performClick()
        AppHost.settle()
        // Back shows the voucher screen again, and it stays until the code is asked for again.
        confirm.onBackPressed()
        AppHost.settle()
        // Back removed the OTP fragment, so none is left until the code is asked for again.
        assertTrue((confirm as FragmentActivity).supportFragmentManager.fragments.none { it is PrakerjaOtpFragment })
        voucher.mViewDataBinding.btnGetVoucher.performClick()
        AppHost.settle()

        // Exactly one OTP fragment must exist after the code is asked for again; single throws
        // otherwise.
        val otp = (confirm as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PrakerjaOtpFragment>().single()
        // The phone number appears masked, with only its first and last digits shown.
        assertTrue(texts(confirm).toString(), texts(confirm).any { it.contains("0812****432") })
        // Typing the code sends it with no button tap; a wrong code shows the failed-transaction
        // dialog and does not enrol.
        otp.mViewDataBinding.inputOtp.setText("654321")
        AppHost.settle()
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Transaksi Gagal"))
        assertFalse(api.state().isEnrolled(budi, 5))
        ShadowDialog.getLatestDialog().dismiss()
        otp.mViewDataBinding.inputOtp.setText("123456")
        AppHost.settle()
        assertTrue(dialogTexts().contains(app.getString(R.string.start_lessons)))
        // The right code enrols the user in program 5 and offers to start lessons.
        assertTrue(api.state().isEnrolled(budi, 5))
    }

    @Test
    fun payLinkOfAnUnknownOrAnotherUsersInvoiceShowsItsError() {
        // Two invoice ids, one unknown and one belonging to another user; each must end in the
        // same error dialog.
        for (id in listOf("9999", "5101")) {
            // Clears earlier dialogs so the latest dialog belongs to this iteration.
            ShadowDialog.reset()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.academy.example/payment/x/$id")).addCategory(Intent.CATEGORY_BROWSABLE)
            // Resolves which activity takes the browsable link and launches it by class name, as
            // the system would.
            AppHost.launch(link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
            // The link's id is passed unchanged to the v2 invoice request on the server.
            assertTrue(api.state().requests().contains("GET /payment/v2/invoice/$id"))
            assertTrue(dialogTexts().contains(app.getString(R.string.default_error_message)))
        }
    }
}
