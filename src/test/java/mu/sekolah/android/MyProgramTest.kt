/*
 * Robolectric tests drive the my-programs tab of MainActivity and the calendar screen against one
 * API server, checking both what the views show and which request paths the server recorded. The
 * companion starts the server once per class. Each test's setUp resets it and recreates the
 * providers, and only then does a test sign in, so every test starts from the seeded data. Helpers
 * open the tab through the bottom navigation, type a word and fire the keyboard's search action,
 * and pop the next started Intent from the application shadow while checking its target class.
 * Most steps end with AppHost.settle before anything is read.
 */
package mu.sekolah.android

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.BottomSheetListDialog
import app.calendar.CalendarEventAdapter
import app.calendar.CalendarFragment
import app.databinding.ProgramCalendarBinding
import mu.sekolah.android.ui.calendar.CalendarActivity
import mu.sekolah.android.ui.dradelio.DradelioFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.product.search.ProductSearchActivity
import mu.sekolah.android.ui.program.ProgramActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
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
import stubs.api.ApiServer
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date

/** The my-programs tab (own or a child's programs, search, empty state, calendar shortcut) and the learning calendar. */
@RunWith(RobolectricTestRunner::class)
class MyProgramTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * This is a getter, not a stored value, so each use reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        // The same server instance outlives each test, so it is reset first, before providers and
        // any sign-in of this test.
        api.reset()
        AppHost.createProviders()
        // commit writes synchronously, so the flag is already stored when MainActivity launches.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
    }

    /**
     * Selecting the my-programs item and settling puts the tab's fragment in frame_tab. The cast
     * fails if another fragment sits there.
     */
    private fun openTab(): DradelioFragment {
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_myprogram
        AppHost.settle()
        return main.supportFragmentManager.findFragmentById(R.id.frame_tab) as DradelioFragment
    }

    /**
     * Rows with a null title are dropped, so assertions compare only the titles that are present.
     */
    private fun titles(tab: DradelioFragment) = tab.adapter.productList.mapNotNull { it.title }

    /**
     * The text is set before IME_ACTION_SEARCH is fired, as a keyboard's search key would. An
     * empty word is used later to bring back the full list.
     */
    private fun search(tab: DradelioFragment, word: String) {
        tab.mViewDataBinding.layoutSearch.etSearch.setText(word)
        tab.mViewDataBinding.layoutSearch.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
    }

    /**
     * nextStartedActivity pops the recorded starts in order, so each call matches one click. It
     * throws if nothing was started and fails if the target class differs.
     */
    private fun started(type: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** A call to the API stand-in as the signed-in user, as another screen of the app makes it. */
    private fun send(request: Request.Builder) = OkHttpClient().newCall(
        request.header("Authorization", app.sharedPreferences.getString("userToken", "")!!).build()).execute().close()

    /**
     * Walks the tree depth first and collects every GridView, children before the node itself. A
     * view that is not a ViewGroup yields nothing. Because GridView is itself a ViewGroup,
     * listOfNotNull adds it after its children.
     */
    private fun grids(root: View): List<GridView> =
        if (root is ViewGroup) (0 until root.childCount).flatMap { grids(root.getChildAt(it)) } + listOfNotNull(root as? GridView)
        else emptyList()

    @Test
    fun myProgramsListSearchAndOpen() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        val tab = openTab()
        // The seed gives this user exactly these two enrolled programs, in this order.
        assertEquals(listOf("Matematika Dasar untuk SMA", "Literasi Keuangan untuk Remaja"), titles(tab))
        // A page with more to come, then the next page: the list is told of every row added and removed.
        val mirror = AdapterMirror(tab.adapter)
        // Each setProducts call gets its own copy of the rows, so the adapter and the test never
        // hold the same list.
        val page = ArrayList(tab.adapter.productList)
        tab.adapter.setProducts(ArrayList(page), false, true)
        tab.adapter.setProducts(ArrayList(page), true, false)
        mirror.check()

        search(tab, "keuangan")
        assertEquals(listOf("Literasi Keuangan untuk Remaja"), titles(tab))
        // The path carries the user id, the all segment, the word as typed and page 1. The id 102
        // is also what the program Intent carries below.
        assertTrue(api.state().requests().contains("GET /program/search-enrolled/102/all/keuangan/1"))

        // A word with no match empties the list and shows the empty container without its button.
        // In the parent test below, that button does show.
        search(tab, "fisika")
        assertTrue(titles(tab).isEmpty())
        assertTrue(tab.mViewDataBinding.emptyState.containerEmpty.isShown)
        assertFalse(tab.mViewDataBinding.emptyState.btnEmptyState.isShown)

        search(tab, "")
        // After the empty search, row 1 is the second program again. The click only records a
        // start, so the test launches that Intent itself to read its page.
        tab.mViewDataBinding.presenter.rvList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val program = started(ProgramActivity::class.java)
        assertEquals("102", program.getStringExtra("user_id"))
        val texts = AppHost.visibleTexts(AppHost.launch(program).also { AppHost.settle() })
        assertTrue(texts.toString(), texts.contains("Literasi Keuangan untuk Remaja"))
    }

    @Test
    fun parentPicksAChildAndSeesTheirPrograms() {
        // The child accepts the parent's request, as the relation screen does.
        AppHost.signIn("budisantoso", "BelajarTerus1")
        // send uses the token stored for whoever is signed in at that moment, so this POST goes
        // out as the first account before the next signIn.
        send(Request.Builder().url(api.baseUrl() + "user/relation_user/request/1")
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"status\": 1}")))
        AppHost.signIn("siti.rahma@contoh.id", "Rahasia123")

        val tab = openTab()
        // The second account's own list is empty, so here the empty state's button is shown.
        assertTrue(titles(tab).isEmpty())
        assertTrue(tab.mViewDataBinding.emptyState.btnEmptyState.isShown)
        assertEquals("Siti Rahmawati", tab.mViewDataBinding.tvUsername.text.toString())

        // The avatar adds a BottomSheetListDialog to the tab's child fragment manager. single()
        // fails if there is none or more than one. Row 1 picks the related account, and row 0,
        // used at the end, goes back to one's own list.
        tab.mViewDataBinding.ivAvatar.performClick()
        AppHost.settle()
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<BottomSheetListDialog>().single()
        val rows = sheet.recyclerView!!
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.settle()
        assertEquals("Budi Santoso", tab.mViewDataBinding.tvUsername.text.toString())
        assertEquals(listOf("Matematika Dasar untuk SMA", "Literasi Keuangan untuk Remaja"), titles(tab))
        // The related account's list is fetched through the enrolled path with its id and page 1.
        assertTrue(api.state().requests().contains("GET /program/enrolled/102/1"))

        // Once the child leaves the relation, the server refuses the child's list and the tab says so.
        send(Request.Builder().url(api.baseUrl() + "user/relation_user/102").delete())
        // onRefresh is called directly to reload the same account after the relation is deleted.
        tab.onRefresh()
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(tab.requireView()).contains("Anda tidak memiliki akses ke data ini"))

        // The empty state of one's own list leads to the whole catalogue.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.settle()
        tab.mViewDataBinding.emptyState.btnEmptyState.performClick()
        // Only the target class is checked. The Intent is not launched.
        started(ProductSearchActivity::class.java)
    }

    @Test
    fun signedOutTabAsksToSignInAndLoadsNothing() {
        // Without a signIn, the tab shows the sign-in container, hides the calendar icon and sends
        // no enrolled request.
        val tab = openTab()
        assertTrue(tab.mViewDataBinding.layoutNotSignIn.containerNotSignin.isShown)
        assertFalse(tab.mViewDataBinding.ivCalendar.isShown)
        assertTrue(api.state().requests().none { it.startsWith("GET /program/enrolled") })
    }

    @Test
    fun calendarMarksTheMonthsDaysListsADayAndOpensItsEvent() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        // The calendar icon records a start of CalendarActivity, and the test launches that Intent
        // to get the activity.
        openTab().mViewDataBinding.ivCalendar.performClick()
        val activity = AppHost.launch(started(CalendarActivity::class.java)) as CalendarActivity
        AppHost.settle()
        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        val view = calendar.viewDataBinding.calendar
        // Today is taken in UTC. The month and year form the my_calendar path, the month unpadded:
        // month 3 gives my_calendar/3/ followed by the year.
        val today = LocalDate.now(ZoneOffset.UTC)
        assertTrue(api.state().requests().contains("GET /program/my_calendar/${today.monthValue}/${today.year}"))

        // The discussion of the enrolled program is two days ahead (seed), maybe in the next month.
        val day = today.plusDays(2)
        // Only if two days ahead crosses a month end does the forward button move the view, which
        // requests that month. From the 30th of a 31-day month, for example, plus two lands on the
        // 1st of the next month.
        if (day.monthValue != today.monthValue) {
            view.findViewById<View>(com.applandeo.materialcalendarview.R.id.forwardButton).performClick()
            AppHost.settle()
        }
        assertTrue(api.state().requests().contains("GET /program/my_calendar/${day.monthValue}/${day.year}"))
        // The calendar holds several GridViews. The current month is taken to be the first one
        // that is shown and has a visible rect on screen.
        val grid = grids(view).first { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }
        // The grid also lists days of neighbouring months. Calendar.MONTH counts from 0, so 1 is
        // added to compare with the 1-based monthValue of LocalDate.
        val inMonth = { i: Int ->
            val date = grid.adapter.getItem(i) as Date
            Calendar.getInstance().apply { time = date }.get(Calendar.MONTH) + 1 == day.monthValue
        }
        // A day counts as marked when its dayIcon has a drawable. The labels of marked in-month
        // cells are collected, and the event's day must be among them.
        val marked = cells.indices.filter { inMonth(it) && (cells[it].findViewById<ImageView>(
            com.applandeo.materialcalendarview.R.id.dayIcon).drawable != null) }
            .map { cells[it].findViewById<TextView>(com.applandeo.materialcalendarview.R.id.dayLabel).text.toString() }
        assertTrue(marked.toString(), marked.contains(day.dayOfMonth.toString()))

        // The inMonth check stops a same-numbered day of a neighbouring month from matching, such
        // as a trailing "2" of the next month.
        val cell = cells.indices.first { inMonth(it) &&
            cells[it].findViewById<TextView>(com.applandeo.materialcalendarview.R.id.dayLabel).text == day.dayOfMonth.toString() }
        // performItemClick goes through the grid's item click listener, as a tap on the cell
        // would.
        grid.performItemClick(cells[cell], cell, grid.adapter.getItemId(cell))
        AppHost.settle()
        val events = calendar.viewDataBinding.eventList
        // The seed has exactly one event on that day.
        assertEquals(1, events.adapter!!.itemCount)
        // The list lies under the month: the user scrolls the calendar away.
        calendar.viewDataBinding.appBar.setExpanded(false, false)
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(activity).contains("Diskusi Kelas"))

        // Tapping the event shows containerDialog inside the fragment instead of starting an
        // activity.
        events.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.settle()
        assertTrue(calendar.viewDataBinding.containerDialog.isShown)
        val dialog = AppHost.visibleTexts(calendar.viewDataBinding.containerDialog)
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Diskusi Kelas", "Matematika Dasar untuk SMA", "Buka Aktivitas")))
        (calendar.viewDataBinding as ProgramCalendarBinding).btnInfo.performClick()
        // btnInfo starts ProgramActivity, and both the program id and the program_go_to_content
        // extra are checked.
        val program = started(ProgramActivity::class.java)
        assertEquals("1", program.getStringExtra("program_id"))
        assertEquals(1005, program.getIntExtra("program_go_to_content", 0))
        (calendar.viewDataBinding as ProgramCalendarBinding).btnAddCalendar.performClick()
        // After btnAddCalendar, the only check is that the dialog is no longer shown.
        assertFalse(calendar.viewDataBinding.containerDialog.isShown)

        // Another month loads its own events.
        val next = day.plusMonths(1)
        view.findViewById<View>(com.applandeo.materialcalendarview.R.id.forwardButton).performClick()
        AppHost.settle()
        assertTrue(api.state().requests().contains("GET /program/my_calendar/${next.monthValue}/${next.year}"))
        // The Intent recorded from btnInfo is launched only now, to check that its page names the
        // program.
        val texts = AppHost.visibleTexts(AppHost.launch(program).also { AppHost.settle() })
        assertTrue(texts.toString(), texts.contains("Matematika Dasar untuk SMA"))
    }
}
