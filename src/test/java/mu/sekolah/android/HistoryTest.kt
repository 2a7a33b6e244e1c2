/*
 * Drives the purchase history screens against a stub server: the v3 list with search, filter, sort
 * and paging, the v3 and v2 invoice details, and v2 buy-again. Each test resets the server,
 * creates providers and signs in, and most then reach PaymentActivity through the account tab of
 * MainActivity. The find and click helpers walk the view tree for a shown text and pass the click
 * up to the nearest ancestor with a listener. Screens started by a click are taken through
 * AppHost.followStart, and fragments are picked out of fragment managers by type. Tests that need
 * v2 set the server's payment_version config before the history opens, and that setting decides
 * which list fragment appears.
 */
package mu.sekolah.android

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.subfilter.FlexboxSubFilterFragment
import app.databinding.FragmentInvoiceBinding
import app.history.detail.HistoryDetailFragmentV2
import app.history.purchase.PurchaseHistoryFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.partner.PartnerActivity
import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.history.v3.filter.BottomSheetFilterFragment
import mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment
import mu.sekolah.android.ui.searchfilter.filter.type.DateFilterFragment
import mu.sekolah.android.ui.searchfilter.sort.V2SortBottomSheet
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

/** Purchase history (v3 and v2) and invoices, opened from the account tab, a deep link or a push. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * Read on each access, so it always refers to the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        // Every test starts signed in as the default user; tests that need another account sign in
        // again before opening the history.
        AppHost.signIn("budisantoso", "BelajarTerus1")
    }

    /** The shown view with the given text, on the screen or scrolled off it. */
    private fun find(view: View, text: String): View? {
        // The text is trimmed before comparing, so padding spaces do not stop a match. isShown
        // leaves out views that are hidden or sit under a hidden parent.
        if (view is TextView && view.text.toString().trim() == text && view.isShown) return view
        // The search is depth-first in child order, and it returns from find at the first match.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The view whose text is the given one, clicked. */
    private fun click(root: View, text: String, handled: Boolean = true) {
        var view = find(root, text)
        // On failure, the message lists the visible texts, so the reason for the miss can be seen.
        assertTrue("$text not in ${AppHost.visibleTexts(root)}", view != null)
        // The row that holds the text takes the click when the text itself has no listener.
        while (!view!!.hasOnClickListeners() && view.parent is View) view = view.parent as View
        // performClick returns true only when a click listener ran, so handled = false asserts
        // that no view from the text up to the root had one.
        assertEquals(handled, view.performClick())
    }

    private fun openHistoryFromAccount(): PaymentActivity {
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // Setting selectedItemId runs the bottom navigation's listener as a tap would, and settle
        // lets the profile tab's views appear before they are searched.
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_profile
        AppHost.settle()
        click(main.window.decorView, app.getString(R.string.history_purchase))
        // The cast fails the test if the account entry started anything other than
        // PaymentActivity.
        return AppHost.followStart() as PaymentActivity
    }

    private fun texts(activity: Activity) = AppHost.visibleTexts(activity)

    /**
     * single() throws on none or several, so each caller expects exactly one fragment of that
     * type.
     */
    private fun <T> fragmentOf(activity: FragmentActivity, type: Class<T>): T =
        type.cast(activity.supportFragmentManager.fragments.single { type.isInstance(it) })

    /** The dialog fragment's window, once the fragment manager has shown it. */
    private fun sheet(fragment: Fragment, type: Class<out DialogFragment>): DialogFragment {
        // The wait lets the fragment transaction run and the sheet's dialog show; the sheet is
        // looked up among the given fragment's children.
        AppHost.settle(500)
        return type.cast(fragment.childFragmentManager.fragments.single { type.isInstance(it) })
    }

    @Test
    fun v3HistoryListsSearchesFiltersAndSorts() {
        val history = openHistoryFromAccount()
        val list = fragmentOf(history, HistoryListFragment::class.java)
        val binding = list.mViewDataBinding
        // The last 90 days: the pending invoice, not last year's paid one.
        for (text in listOf("INV/2025/06/0002", "Persiapan UTBK Saintek", "Rp229.000")) {
            assertTrue("$text not in ${texts(history)}", find(history.window.decorView, text) != null)
        }
        // The paid invoice is outside the default period, so its number must be absent.
        assertFalse(texts(history).contains("INV/2025/05/0001"))

        binding.layoutSearch.etSearch.setText("python")
        binding.layoutSearch.btnSearch.performClick()
        AppHost.settle()
        // A query that matches no invoice shows the empty state and leaves the adapter with no
        // items.
        assertTrue(binding.emptyState.containerEmpty.isShown)
        assertEquals(0, list.historyAdapter.items.size)
        binding.layoutSearch.etSearch.setText("utbk")
        binding.layoutSearch.btnSearch.performClick()
        AppHost.settle()
        // "utbk" matches the pending invoice through its program title.
        assertTrue(texts(history).contains("INV/2025/06/0002"))
        assertFalse(binding.emptyState.containerEmpty.isShown)

        // Filter: from the first of January 2025, paid only.
        binding.layoutSearch.etSearch.setText("")
        binding.bodyBinding.filterButton.performClick()
        val filter = sheet(list, BottomSheetFilterFragment::class.java)
        val dates = filter.childFragmentManager.fragments.filterIsInstance<DateFilterFragment>().single()
        // Tapping the minimum-date field opens a DatePickerDialog, which is then read back as the
        // latest dialog.
        dates.mViewDataBinding.layoutMin.inputText.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so month 0 is the first month.
            updateDate(2025, 0, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val statuses = filter.childFragmentManager.fragments.filterIsInstance<FlexboxSubFilterFragment>().single()
        // The status chip must be laid out and shown for find to match it, so the chip row is
        // scrolled to it first.
        statuses.mViewDataBinding.rvFlexbox.scrollToPosition(2)
        AppHost.settle(200)
        assertEquals("01 Jan 2025", dates.mViewDataBinding.layoutMin.inputText.text.toString())
        click(statuses.mViewDataBinding.rvFlexbox, "Berhasil")
        AppHost.settle(200)
        // btn_show_program applies both the date and the status to the list.
        filter.dialog!!.findViewById<View>(R.id.btn_show_program).performClick()
        AppHost.settle()
        // On failure, the message is the server's request log, which shows what the filter
        // actually sent.
        assertTrue(api.state().requests().toString(), texts(history).contains("INV/2025/05/0001"))
        assertFalse(texts(history).contains("INV/2025/06/0002"))
    }

    @Test
    fun v3HistoryPagesAndSortsByAmount() {
        AppHost.signIn("siti.rahma@contoh.id", "Rahasia123")
        val history = openHistoryFromAccount()
        val list = fragmentOf(history, HistoryListFragment::class.java)
        val rows = list.mViewDataBinding.recyclerView
        // Ten invoices and the loading row; the last one seen asks for the next page.
        assertEquals(11, rows.adapter!!.itemCount)
        // The mirror is attached before paging, so check() covers the rows that the next page
        // adds.
        val mirror = AdapterMirror(list.historyAdapter)
        rows.smoothScrollToPosition(10)
        // Scrolling to the loading row at position 10 asks for page 2, which brings three more
        // invoices: 10 + 3 = 13.
        AppHost.settleUntil { list.historyAdapter.items.size == 13 }
        assertEquals(13, list.historyAdapter.items.size)
        mirror.check()
        // The path carries the page number and page size, here 2 and 10.
        assertTrue(api.state().requests().contains("POST /payment/v3/list/2/10"))

        list.mViewDataBinding.bodyBinding.sortButton.performClick()
        val sort = sheet(list, V2SortBottomSheet::class.java)
        click(sort.dialog!!.window!!.decorView, "Nilai Transaksi Tertinggi")
        AppHost.settle()
        // Amounts are compared as raw strings; the four highest are equal at 500000, and the fifth
        // is 300000.
        assertEquals(listOf("500000", "500000", "500000", "500000", "300000"), list.historyAdapter.items.take(5).map { it.amount })
        rows.scrollToPosition(0)
        AppHost.settle(200)
        // After scrolling back to the top, the first amount on screen must be the highest.
        assertEquals("Rp500.000", texts(history).first { it.startsWith("Rp") })
        // a cancelled invoice shows no waiting line
        click(history.window.decorView, "Rp500.000")
        val cancelled = AppHost.followStart() as PaymentActivity
        assertFalse(texts(cancelled).toString(), texts(cancelled).any { it.startsWith("Menunggu Pembayaran") })
    }

    @Test
    fun v3InvoiceShowsItsItemsAndOpensTheProgramAndInstitution() {
        val history = openHistoryFromAccount()
        click(history.window.decorView, "INV/2025/06/0002")
        val invoice = AppHost.followStart() as PaymentActivity
        // Index 53 is the screen that the v3 list opens for an invoice; detail's fragment type is
        // then checked.
        assertEquals(53, invoice.intent.getIntExtra("fragment_index", 0))
        fragmentOf(invoice, HistoryDetailFragment::class.java)
        // The pending payment's code and the bank's steps, the items by institution.
        for (text in listOf("INV/2025/06/0002", "Menunggu Pembayaran", "8860810200002", "ATM Mandiri", "Persiapan UTBK Saintek", "Bimbel Cerdas Nusantara")) {
            assertTrue("$text not in ${texts(invoice)}", find(invoice.window.decorView, text) != null)
        }

        click(invoice.window.decorView, "Persiapan UTBK Saintek")
        // The program id travels as a string extra.
        assertEquals("2", shadowOf(app).nextStartedActivity.getStringExtra("program_id"))
        click(invoice.window.decorView, "Bimbel Cerdas Nusantara")
        val partner = shadowOf(app).nextStartedActivity
        assertEquals(PartnerActivity::class.java.name, partner.component!!.className)
        // The institution opens PartnerActivity at index 27, with the institution id as a string.
        assertEquals(27, partner.getIntExtra("fragment_index", 0))
        assertEquals("302", partner.getStringExtra("institution_id"))
    }

    @Test
    fun v2HistoryPages() {
        // The config is set before signing in and opening the history, so the app loads the v2
        // list.
        api.state().setConfig("payment_version", "v2")
        AppHost.signIn("siti.rahma@contoh.id", "Rahasia123")
        val history = openHistoryFromAccount()
        val list = fragmentOf(history, PurchaseHistoryFragment::class.java)
        val rows = list.mViewDataBinding.rvList
        // Only rows with typeItem 0 are invoices, so the loading row is not counted.
        fun invoices() = list.viewModel.historyAdapter.historyList.count { it.typeItem == 0 }
        // Twelve invoices and the loading row, then the last invoice from the next page.
        assertEquals(13, rows.adapter!!.itemCount)
        assertEquals(12, invoices())
        val mirror = AdapterMirror(list.viewModel.historyAdapter)
        rows.smoothScrollToPosition(12)
        AppHost.settleUntil { invoices() == 13 }
        assertEquals(13, invoices())
        mirror.check()
        // Page 2 with a page size of 12.
        assertTrue(api.state().requests().contains("GET /payment/v2/list/2/12"))
    }

    /** Pulls a SwipeRefreshLayout down, as the gesture would: its listener is told to refresh. */
    private fun pull(layout: SwipeRefreshLayout) {
        // SwipeRefreshLayout offers no getter for its listener, so the private field is read by
        // reflection to reach the listener that the fragment set.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.settle()
    }

    @Test
    fun v2InvoiceOpensItsProgramOncePaid() {
        api.state().setConfig("payment_version", "v2")
        val history = openHistoryFromAccount()
        val list = fragmentOf(history, PurchaseHistoryFragment::class.java)
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("INV/2025/06/0002", "INV/2025/05/0001")))
        click(history.window.decorView, "INV/2025/06/0002")
        var invoice = AppHost.followStart() as PaymentActivity
        // The v2 list opens its invoice at index 50, unlike index 53 in v3.
        assertEquals(50, invoice.intent.getIntExtra("fragment_index", 0))
        assertTrue(texts(invoice).toString(), texts(invoice).containsAll(listOf("INV/2025/06/0002", "Persiapan UTBK Saintek", "Rp229.000")))
        // Waiting: the program does not open yet.
        click(invoice.window.decorView, "Persiapan UTBK Saintek", handled = false)

        // Only the server's state changes, so the list shows the paid status after the pull
        // reloads it.
        api.state().markInvoicePaid(5002)
        pull(list.mViewDataBinding.srSearch)
        assertTrue(texts(history).contains("Berhasil"))
        click(history.window.decorView, "INV/2025/06/0002")
        invoice = AppHost.followStart() as PaymentActivity
        // The same row that did nothing while the invoice was waiting now opens the program.
        click(invoice.window.decorView, "Persiapan UTBK Saintek")
        assertEquals("2", shadowOf(app).nextStartedActivity.getStringExtra("program_id"))
    }

    /** The v2 invoice with its buy-again button (index 38, as PaymentHistoryFragment opens it). */
    private fun invoice38(id: Int): PaymentActivity {
        // fragment_history carries the invoice id.
        val intent = Intent(app, PaymentActivity::class.java).putExtra("fragment_index", 38).putExtra("fragment_history", id)
            .putExtra("toolbar_title", app.getString(R.string.history_purchase))
        return AppHost.launch(intent) as PaymentActivity
    }

    @Test
    fun v2InvoiceBuysTheSameItemsAgain() {
        val invoice = invoice38(5002)
        val binding = fragmentOf(invoice, HistoryDetailFragmentV2::class.java).viewDataBinding as FragmentInvoiceBinding
        assertTrue(texts(invoice).toString(), texts(invoice).contains("Persiapan UTBK Saintek"))
        // btnSecond is the buy-again button.
        binding.btnSecond.performClick()
        AppHost.settle()
        // Program 2 from invoice 5002 must now be in the signed-in user's cart on the server.
        assertTrue(api.state().cartProgramIds(api.state().userId("budisantoso")).contains(2))
        // After the cart is filled, buying again goes on to another PaymentActivity.
        assertTrue(AppHost.followStart() is PaymentActivity)

        // Every program of last year's invoice is owned already: the server's message shows.
        val owned = invoice38(5001)
        (fragmentOf(owned, HistoryDetailFragmentV2::class.java).viewDataBinding as FragmentInvoiceBinding).btnSecond.performClick()
        AppHost.settle()
        // The message is read from the latest dialog's views, so it must be the dialog shown after
        // the button is pressed.
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Semua program pada tagihan ini sudah Anda miliki"))
    }
}
