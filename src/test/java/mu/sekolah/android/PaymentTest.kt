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
import mu.sekolah.android.ui.main.MainActivity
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

    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication
    private val budi get() = api.state().userId("budisantoso")

    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
        AppHost.signIn("budisantoso", "BelajarTerus1")
    }

    private fun fragment(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.first { it is app.base.BaseFragment<*, *> }

    private fun texts(activity: Activity) = AppHost.visibleTexts(activity)

    private fun home(): HomeFragment {
        val main = AppHost.launch(Intent(app, MainActivity::class.java))
        return (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frame_tab) as HomeFragment
    }

    /** The main screen, its home tab's cart icon tapped: the cart that the configuration's paymentVersion picks. */
    private fun openCartFromHome(): PaymentActivity {
        home().viewDataBinding.appBarInclude.cartLayout.root.performClick()
        return AppHost.followStart() as PaymentActivity
    }

    private fun cartBadgeShown() = home().viewDataBinding.appBarInclude.cartLayout.countBadge.visibility == View.VISIBLE

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    /** Taps the voucher row, types the code and submits it. */
    private fun enterVoucher(screen: BaseVoucherFragment<*>, code: String) {
        screen.layoutVoucher!!.containerMain.performClick()
        screen.inputBinding!!.editText.setText(code)
        screen.inputBinding!!.btnSubmit.performClick()
        AppHost.settle()
    }

    /** Taps the payment method's row in the list. */
    private fun chooseMethod(screen: PaymentMethodFragment, position: Int) {
        val list = screen.viewDataBinding.containerList.recyclerView
        list.scrollToPosition(position)
        AppHost.settle(100)
        (list.findViewHolderForAdapterPosition(position) as PaymentMethodAdapter.MethodViewHolder).dataBinding.frameContainer.performClick()
        AppHost.settle(100)
    }

    @Test
    fun v3CartCheckoutVoucherMethodPayAndStatus() {
        api.state().addAddonsToCart(budi, 1, 51)
        assertFalse(cartBadgeShown())
        val cart = openCartFromHome()
        AppHost.settle()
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
        enterVoucher(summary, "SALAH99")
        assertEquals("Kode voucher tidak ditemukan", summary.layoutVoucher!!.tvMessage.text.toString())
        enterVoucher(summary, "hemat20")
        assertEquals("HEMAT20", summary.layoutVoucher!!.tvVoucherCode.text.toString())
        assertEquals("Rp300.000", summary.footerBinding!!.tvPrice.text.toString())

        // leaving the summary asks first
        checkout.onBackPressed()
        AppHost.settle(100)
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Keluar dari Pembayaran?"))
        ShadowDialog.getLatestDialog().dismiss()

        summary.footerBinding!!.btnCheckout.performClick()
        val method = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        assertTrue(texts(method).containsAll(listOf("Virtual Account", "BCA Virtual Account")))
        val methods = fragment(method) as PaymentMethodFragment
        chooseMethod(methods, 0)
        assertEquals("Rp304.000", methods.footerBinding!!.tvPrice.text.toString())
        methods.footerBinding!!.btnCheckout.performClick()
        AppHost.settle()

        // the instructions: the number to transfer to, the amount, the steps and the countdown
        val response = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        val invoice = api.state().invoices(budi).last().asJsonObject
        val shown = texts(response)
        assertTrue(shown.toString(), shown.containsAll(listOf("BCA Virtual Account", "Rp304.000")))
        assertTrue(shown.any { it.startsWith("Masukkan kartu ATM dan PIN.") })
        assertTrue(shown.any { it.replace(" ", "") == invoice["payment_code"].asString })
        assertEquals(0, api.state().cart(budi).size())
        assertEquals(1, invoice["status"].asInt)

        // the provider settles it; when the countdown ends the status screen shows the result
        api.state().markInvoicePaid(invoice["id"].asInt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(25))
        AppHost.settle()
        val status = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        assertTrue(texts(status).toString(), texts(status).contains(app.getString(R.string.payment_success)))
        assertTrue(api.state().isEnrolled(budi, 3))
        (fragment(status) as PaymentStatusFragment).viewDataBinding.btnPrimary.performClick()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(NavigationType.DRADELIO, main.getSerializableExtra("navigation_type"))
    }

    /** Taps the button of the dialog shown last that reads label. */
    private fun tapDialogButton(label: String) {
        fun find(view: View): View? = when {
            view is android.widget.Button && view.text.toString() == label -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        AppHost.settle()
    }

    @Test
    fun v2CartRemoveCheckoutVoucherAndPay() {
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
        AppHost.settle(100)
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains("Hapus Dasar Pemrograman Python dari keranjang?"))
        tapDialogButton("Hapus")
        assertEquals(51, api.state().cart(budi).single().asJsonObject["addon_id"].asInt)
        assertEquals("Rp50.000", cartScreen.viewDataBinding.tvPrice.text.toString())

        cartScreen.viewDataBinding.btnCheckout.performClick()
        val confirmation = AppHost.followStart() as PaymentActivity
        AppHost.settle()
        val confirm = fragment(confirmation) as ConfirmationFragment
        assertTrue(texts(confirmation).containsAll(listOf("Konfirmasi Pembayaran", "1 aktivitas tambahan", "Rp50.000")))
        confirm.viewDataBinding.inputField.setText("SALAH99")
        confirm.viewDataBinding.positiveButton.performClick()
        AppHost.settle()
        assertEquals(app.getString(R.string.invalid_voucher), confirm.viewDataBinding.inputLayout.error.toString())
        confirm.viewDataBinding.inputField.setText("HEMAT20")
        confirm.viewDataBinding.positiveButton.performClick()
        AppHost.settle()
        assertTrue(texts(confirmation).containsAll(listOf("-Rp10.000", "Rp40.000")))

        // paying opens the invoice page
        confirm.viewDataBinding.negativeButton.performClick()
        AppHost.settle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val invoice = api.state().invoices(budi).last().asJsonObject
        val page = started.first { it.component!!.className == WebViewActivity::class.java.name }
        assertTrue(page.getStringExtra("web_url")!!.endsWith("payment/page/" + invoice["id"].asInt))
        assertEquals(0, api.state().cart(budi).size())
    }
}
