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
import app.ui.subfilter.FlexboxSubFilterFragment
import mu.sekolah.android.ui.main.MainActivity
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

    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        AppHost.signIn("budisantoso", "BelajarTerus1")
    }

    /** The view whose text is the given one, clicked. */
    private fun click(root: View, text: String) {
        fun find(view: View): View? {
            if (view is TextView && view.text.toString().trim() == text && view.isShown) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(root)
        assertTrue("$text not in ${AppHost.visibleTexts(root)}", view != null)
        // The row that holds the text takes the click when the text itself has no listener.
        while (!view!!.hasOnClickListeners() && view.parent is View) view = view.parent as View
        assertTrue(view.performClick())
    }

    private fun openHistoryFromAccount(): PaymentActivity {
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_profile
        AppHost.settle()
        click(main.window.decorView, app.getString(R.string.history_purchase))
        return AppHost.followStart() as PaymentActivity
    }

    private fun texts(activity: Activity) = AppHost.visibleTexts(activity)

    private fun <T> fragmentOf(activity: FragmentActivity, type: Class<T>): T =
        type.cast(activity.supportFragmentManager.fragments.single { type.isInstance(it) })

    /** The dialog fragment's window, once the fragment manager has shown it. */
    private fun sheet(fragment: Fragment, type: Class<out DialogFragment>): DialogFragment {
        AppHost.settle(500)
        return type.cast(fragment.childFragmentManager.fragments.single { type.isInstance(it) })
    }

    @Test
    fun v3HistoryListsSearchesFiltersAndSorts() {
        val history = openHistoryFromAccount()
        val list = fragmentOf(history, HistoryListFragment::class.java)
        val binding = list.mViewDataBinding
        // The last 90 days: the pending invoice, not last year's paid one.
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("INV/2025/06/0002", "Persiapan UTBK Saintek", "Rp229.000")))
        assertFalse(texts(history).contains("INV/2025/05/0001"))

        binding.layoutSearch.etSearch.setText("python")
        binding.layoutSearch.btnSearch.performClick()
        AppHost.settle()
        assertTrue(binding.emptyState.containerEmpty.isShown)
        binding.layoutSearch.etSearch.setText("utbk")
        binding.layoutSearch.btnSearch.performClick()
        AppHost.settle()
        assertTrue(texts(history).contains("INV/2025/06/0002"))
        assertFalse(binding.emptyState.containerEmpty.isShown)

        // Filter: from the first of January 2025, paid only.
        binding.layoutSearch.etSearch.setText("")
        binding.bodyBinding.filterButton.performClick()
        val filter = sheet(list, BottomSheetFilterFragment::class.java)
        val dates = filter.childFragmentManager.fragments.filterIsInstance<DateFilterFragment>().single()
        dates.mViewDataBinding.layoutMin.inputText.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2025, 0, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val statuses = filter.childFragmentManager.fragments.filterIsInstance<FlexboxSubFilterFragment>().single()
        statuses.mViewDataBinding.rvFlexbox.scrollToPosition(2)
        AppHost.settle(200)
        assertEquals("01 Jan 2025", dates.mViewDataBinding.layoutMin.inputText.text.toString())
        click(statuses.mViewDataBinding.rvFlexbox, "Berhasil")
        AppHost.settle(200)
        filter.dialog!!.findViewById<View>(R.id.btn_show_program).performClick()
        AppHost.settle()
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
        rows.smoothScrollToPosition(10)
        AppHost.settleUntil { list.historyAdapter.items.size == 13 }
        assertEquals(13, list.historyAdapter.items.size)
        assertTrue(api.state().requests().contains("POST /payment/v3/list/2/10"))

        list.mViewDataBinding.bodyBinding.sortButton.performClick()
        val sort = sheet(list, V2SortBottomSheet::class.java)
        click(sort.dialog!!.window!!.decorView, "Nilai Transaksi Tertinggi")
        AppHost.settle()
        assertEquals(listOf("500000", "500000", "500000", "500000", "300000"), list.historyAdapter.items.take(5).map { it.amount })
        rows.scrollToPosition(0)
        AppHost.settle(200)
        assertEquals("Rp500.000", texts(history).first { it.startsWith("Rp") })
    }
}
