/*
 * Exercises the home tab of MainActivity against a stub server, for guests and signed-in users. It
 * covers the app bar, shortcut labels, banners, featured, recommended and event rows, catalogue
 * search with filter, sort and paging, the ticker, and the first-run guide. The home helper writes
 * the guide preferences and signs in before launching, then waits and returns the HomeFragment
 * from the tab frame. clickOpens empties the started-activity queue before and after a click, so
 * it sees only what that click started; those intents are then launched to read their screens.
 * Paging is driven by real touch drags or scrolls, with AdapterMirror checking the adapter around
 * each load.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.notification.HomeFragment
import app.databinding.HomeFragmentBinding
import app.pin.guide.GuideView
import app.product.list2.SearchFragment
import app.ui.banner.detail.BannerDetailFragment
import com.google.firebase.messaging.RemoteMessage
import mu.sekolah.android.service.FirebaseCloudMessagingService
import mu.sekolah.android.ui.calendar.CalendarActivity
import mu.sekolah.android.ui.event.detail.EventDetailActivity
import mu.sekolah.android.ui.event.detail2.EventDetailFragment
import mu.sekolah.android.ui.event.list2.EventListActivity
import mu.sekolah.android.ui.event.list2.EventListFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.notification.NotificationActivity
import mu.sekolah.android.ui.partner.institution.InstitutionListActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity
import mu.sekolah.android.ui.product.search.ProductSearchActivity
import mu.sekolah.android.ui.searchfilter.filter.FilterFragment
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.ui.welcome.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer

/**
 * The home tab (HomeFragment): app bar, shortcuts, banners, featured and recommended programs, events, the catalogue
 * search with its filter and sort, the ticker and the first-run guide.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        /**
         * Started once for the class and reset before every test.
         */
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
    }

    /** The main screen on its home tab; the guide is marked seen unless a test steps through it. */
    private fun home(signedIn: Boolean, guideSeen: Boolean = true): HomeFragment {
        // Both guide keys are written synchronously before the launch, so neither guide appears.
        // Tests that step through the guide pass guideSeen = false.
        if (guideSeen) app.sharedPreferences.edit().putBoolean("guide_home_before_login", true).putBoolean("guide_home_after_login", true).commit()
        if (signedIn) AppHost.signIn("budisantoso", "BelajarTerus1")
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // The longer wait gives the tab's child fragments and their loads time to finish.
        AppHost.settle(1500)
        // The home tab is the fragment in frame_tab right after launch; the cast fails if another
        // tab is there.
        return main.supportFragmentManager.findFragmentById(R.id.frame_tab) as HomeFragment
    }

    private fun HomeFragment.binding() = viewDataBinding as HomeFragmentBinding

    /** The activities started since the last call. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Clicks the view and returns the one activity that it started. */
    private fun clickOpens(view: View, type: Class<out Activity>): Intent {
        // The queue is emptied first, so starts from earlier steps are not counted as this
        // click's.
        started()
        view.performClick()
        AppHost.settle(1000)
        val intents = started()
        // Comparing the full list of class names requires exactly one start, of exactly this type.
        assertEquals(listOf(type.name), intents.map { it.component?.className })
        return intents.single()
    }

    /** Drags the list up by a finger's swipe, as a user scrolls to its end. */
    private fun dragUp(list: RecyclerView) {
        // The drag runs through the middle of the list.
        val x = list.width / 2f
        val y = list.height / 2f
        val start = SystemClock.uptimeMillis()
        // All events share the same downTime, and their event times rise in 10 ms steps, so
        // together they read as one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        // Five moves of 40 px each carry the finger up by 200 px in total, which scrolls the
        // content toward its end.
        for (step in 1..5) list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40, 0))
        // The finger lifts at 60 ms, 200 px above where it started, so the list may fling further.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, x, y - 200, 0))
        // The wait covers the fling and the page load that reaching the end sets off.
        AppHost.settle(1500)
    }

    /**
     * Launches the intent and reads its texts only after settle, so loaded data is shown.
     */
    private fun texts(intent: Intent) = AppHost.visibleTexts(AppHost.launch(intent).also { AppHost.settle() })

    private fun assertShows(intent: Intent, text: String) {
        val texts = texts(intent)
        assertTrue("$text not in $texts", texts.contains(text))
    }

    @Test
    fun homeTabAppBarBadgesAndShortcutsOpenTheirScreens() {
        val home = home(signedIn = true)
        val bar = home.binding().appBarInclude
        // The signed-in user's grade shows in the job line.
        assertEquals("Kelas 10", bar.jobText.text.toString())
        assertEquals(View.VISIBLE, bar.jobText.visibility)
        // A signed-in user does not see the register link.
        assertFalse(bar.registerText.isShown)

        // A push tells home to fetch the unread count for the notification badge.
        val push = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        // FCM data payloads hold only strings, so every field, empty ones included, is put into
        // the bundle as a string.
        val data = mapOf("title" to "Materi baru", "body" to "Bab 3 sudah dibuka.", "tag" to "program",
            "create_date" to "2026-12-16 10:00:00", "icon" to "", "data" to "", "status" to "0", "link" to "")
        push.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        AppHost.settle()
        assertEquals(View.VISIBLE, bar.notifLayout.countBadge.visibility)
        // The badge shows the count that home fetched after the push, here 2.
        assertEquals("2", bar.notifLayout.countBadge.text.toString())

        clickOpens(bar.layoutHeader.root, NotificationActivity::class.java)
        // The -1 default tells a missing key apart from a count that opening notifications reset
        // to 0.
        assertEquals(0, app.sharedPreferences.getInt("count_notif", -1))
        // The footer opens PaymentActivity at index 34.
        assertEquals(34, clickOpens(bar.layoutFooter.root, PaymentActivity::class.java).getIntExtra("fragment_index", 0))
        assertShows(clickOpens(bar.rlRoot, ProductSearchActivity::class.java), "Persiapan UTBK Saintek")

        val b = home.binding()
        val web = clickOpens(b.labelTop, WebViewActivity::class.java)
        // The first shortcut opens a web page, passed in the web_url extra.
        assertEquals("https://www.learning.example/tanpabatas", web.getStringExtra("web_url"))
        assertShows(clickOpens(b.labelSecond, InstitutionListActivity::class.java), "Universitas Nusantara Terbuka")
        assertShows(clickOpens(b.labelThird, PortofolioCollapsingActivity::class.java), "SMA Negeri 1 Bandung")
        assertEquals("Kalender Belajar", clickOpens(b.labelFourth, CalendarActivity::class.java).getStringExtra("toolbar_title"))
        // The four catalogues: each lists the programs of its category.
        val catalogues = listOf(b.labelFifth to "Dasar Pemrograman Python", b.labelSixth to "Matematika Dasar untuk SMA",
            b.labelSeventh to "Persiapan UTBK Saintek", b.labelEighth to "Pemasaran Digital untuk UMKM")
        for ((label, program) in catalogues) {
            val texts = texts(clickOpens(label, ProductSearchActivity::class.java))
            assertTrue("$program not in $texts", texts.contains(program))
            // Exactly one of the four programs appears, so each catalogue is narrowed to its own
            // category.
            assertEquals(1, listOf("Dasar Pemrograman Python", "Matematika Dasar untuk SMA", "Persiapan UTBK Saintek",
                "Pemasaran Digital untuk UMKM").count { texts.contains(it) })
        }
    }

    @Test
    fun guestSeesTheRegisterLinkAndSignsInForPersonalShortcuts() {
        val home = home(signedIn = false)
        val bar = home.binding().appBarInclude
        assertTrue(bar.registerText.isShown)
        // INVISIBLE rather than GONE, so the grade line still takes up its space for a guest.
        assertEquals(View.INVISIBLE, bar.jobText.visibility)
        assertFalse(bar.notifLayout.menuNotif.isShown)
        // A guest gets no recommended programs.
        assertEquals(0, home.recommendationFragment!!.productAdapter.itemCount)
        clickOpens(bar.registerText, SignInActivity::class.java)
        // The portfolio and calendar shortcuts send a guest to sign in instead.
        clickOpens(home.binding().labelThird, SignInActivity::class.java)
        clickOpens(home.binding().labelFourth, SignInActivity::class.java)
    }

    @Test
    fun bannersSwipeAndOpenTheirTargets() {
        val home = home(signedIn = true)
        val pager = home.bannerFragment!!.viewDataBinding.viewPager
        // Six banners, with ids 1 to 6, are used by this test and the next one.
        assertEquals(6, pager.adapter!!.itemCount)
        pager.currentItem = 1
        AppHost.settle(300)
        // Setting currentItem changes the page as a swipe would.
        assertEquals(1, pager.currentItem)
        val banners = home.bannerFragment!!.childFragmentManager.fragments.filterIsInstance<BannerDetailFragment>()
            .associateBy { it.bannerItem.id }
        // Banners are looked up by id rather than by page position.
        fun tap(id: Int) = banners[id]!!.viewDataBinding.rootLayout

        assertEquals("1", clickOpens(tap(1), ProgramActivity::class.java).getStringExtra("program_id"))
        val search = clickOpens(tap(2), ProductSearchActivity::class.java)
        // The search banner passes its query in the search_query extra, and the results must match
        // only that query.
        assertEquals("utbk", search.getStringExtra("search_query"))
        val found = texts(search)
        assertTrue(found.toString(), found.contains("Persiapan UTBK Saintek") && !found.contains("Dasar Pemrograman Python"))
        tap(4).performClick()
        // Banner 4 starts one intent that carries only its link, so the intent's class is not
        // checked.
        assertEquals("https://www.academy.example/blog/tips-belajar", started().single().dataString)
        val event = clickOpens(tap(5), EventDetailActivity::class.java)
        // The event intent is launched to check that its detail fragment received the event.
        val detail = (AppHost.launch(event) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EventDetailFragment>().single()
        assertEquals("Webinar gratis: strategi lolos UTBK.", detail.event!!.description)

        // Ask a tutor: confirm, and the question is sent.
        tap(3).performClick()
        // The tutor banner asks for confirmation first; btn_positive confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        AppHost.settle(1500)
        // Only the request's method and path prefix are checked.
        assertTrue(api.state().requests().any { it.startsWith("POST /chat/ask") })
    }

    @Test
    fun askingAboutASubjectNoLongerOfferedShowsTheError() {
        val home = home(signedIn = true)
        val banner = home.bannerFragment!!.childFragmentManager.fragments.filterIsInstance<BannerDetailFragment>()
            .single { it.bannerItem.id == 6 }
        banner.viewDataBinding.rootLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        AppHost.settle()
        val texts = AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Mata pelajaran tidak ditemukan"))
        // On that error, nothing is started.
        assertTrue(started().isEmpty())
    }

    @Test
    fun featuredAndRecommendedProgramsOpenTheProgram() {
        val home = home(signedIn = true)
        val featured = home.highlightFragment!!
        val titles = featured.productAdapter.productList.map { it.title }
        // Featured programs keep the server's order.
        assertEquals(listOf("Matematika Dasar untuk SMA", "Persiapan UTBK Saintek", "Literasi Keuangan untuk Remaja"), titles)
        val recommended = home.recommendationFragment!!
        assertTrue(recommended.productAdapter.itemCount > 0)
        assertTrue(recommended.view!!.isShown)

        // An enrolled program opens as the learner's, another one as its description.
        val rows = featured.viewDataBinding.layoutList.recyclerView
        // Position 0 has a view holder because the row is laid out after the home settles.
        val enrolled = clickOpens(rows.findViewHolderForAdapterPosition(0)!!.itemView, ProgramActivity::class.java)
        assertEquals("1", enrolled.getStringExtra("program_id"))
        // Only the enrolled program carries the user's id as well as its own id.
        assertEquals("102", enrolled.getStringExtra("user_id"))
        val other = clickOpens(rows.findViewHolderForAdapterPosition(1)!!.itemView, ProgramActivity::class.java)
        assertFalse(other.hasExtra("user_id"))
        assertShows(other, "oleh Bimbel Cerdas Nusantara")
        val first = recommended.productAdapter.productList[0]
        val fromRecommendation = clickOpens(recommended.viewDataBinding.layoutList.recyclerView
            .findViewHolderForAdapterPosition(0)!!.itemView, ProgramActivity::class.java)
        // The program opened from a recommendation is the one in the recommended list's first row.
        assertEquals(first.id.toString(), fromRecommendation.getStringExtra("program_id"))

        // A page with more to come, then the next page: the list is told of every row added and removed.
        val mirror = AdapterMirror(featured.productAdapter)
        val page = ArrayList(featured.productAdapter.productList)
        featured.productAdapter.submitItems(ArrayList(page), false, true)
        featured.productAdapter.submitItems(ArrayList(page.take(2)), true, false)
        mirror.check()
    }

    @Test
    fun eventsRowFullListWithMoreAndDetail() {
        val home = home(signedIn = false)
        val row = home.eventFragment!!
        // The home row holds three events.
        assertEquals(3, row.viewModel.adapter.itemCount)
        // The see-all intent is launched so the full list can be driven.
        val list = AppHost.launch(clickOpens(row.viewDataBinding.btnSeeAll, EventListActivity::class.java)) as FragmentActivity
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<EventListFragment>().single()
        val rv = fragment.viewDataBinding.recyclerView
        AppHost.settle()
        // Three events and the loading row; scrolling to the end loads the fourth.
        assertEquals(4, fragment.viewModel.adapter.itemCount)
        val mirror = AdapterMirror(fragment.viewModel.adapter)
        dragUp(rv)
        mirror.check()
        // The fourth event, from the next page, is appended after the first three in server order.
        assertEquals(listOf("Webinar: Strategi Lolos UTBK", "Lokakarya Python untuk Pemula", "Kelas Terbuka: Literasi Keuangan",
            "Temu Mitra Pemasaran Digital"), fragment.viewModel.adapter.eventList.map { it.title })

        // Scrolling back to the top makes sure position 0 has a view holder to click.
        rv.layoutManager!!.scrollToPosition(0)
        AppHost.settle(200)
        val detail = clickOpens(rv.findViewHolderForAdapterPosition(0)!!.itemView, EventDetailActivity::class.java)
        assertEquals("Webinar gratis bersama pengajar Bimbel Cerdas Nusantara.",
            detail.getParcelableExtra<mu.sekolah.android.data.model.Event>("fragment_event")!!.description)
        val screen = AppHost.launch(detail) as FragmentActivity
        assertNotNull(screen.supportFragmentManager.fragments.filterIsInstance<EventDetailFragment>().single().event)
        // The detail screen shows the Info Terkini section.
        assertTrue(AppHost.visibleTexts(screen).contains("Info Terkini"))

        // An event that the server sends without a picture is bound with an empty picture path.
        fragment.viewModel.adapter.eventList[0].avatarUrl = null
        // The test passes only if this bind runs without throwing.
        fragment.viewModel.adapter.onBindViewHolder(rv.findViewHolderForAdapterPosition(0)!!, 0)
    }

    private fun search(home: HomeFragment): SearchFragment {
        // The search screen is reached through the app bar, as a user would open it.
        val activity = AppHost.launch(clickOpens(home.binding().appBarInclude.rlRoot, ProductSearchActivity::class.java)) as FragmentActivity
        AppHost.settle()
        return activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
    }

    /**
     * mapNotNull leaves out products that have no title, so only titled rows are compared.
     */
    private fun SearchFragment.titles() = productAdapter.products.mapNotNull { it.title }

    @Test
    fun searchFilterSortPageAndOpenAResult() {
        val search = search(home(signedIn = false))
        val b = search.viewDataBinding
        val rv = b.containerProgram.rvProgram
        // The first page has four programs; scrolling to its end loads the fifth.
        assertEquals(4, search.titles().size)
        val mirror = AdapterMirror(search.productAdapter)
        dragUp(rv)
        assertEquals(5, search.titles().size)
        mirror.check()

        b.etSearch.setText("matematika")
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertEquals(listOf("Matematika Dasar untuk SMA"), search.titles())
        // The query is cleared so the filter that follows applies to the whole catalogue.
        b.etSearch.setText("")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()

        // Filter: the category kelasmu.
        b.btnFilter.performClick()
        AppHost.settle()
        val filter = search.filterFragment
        // The section is chosen by its categoryKey, not by its place in the filter.
        val category = filter.subFilterFragments.first { it.categoryKey == "category" }
        val chips = (category.viewDataBinding as app.databinding.RecyclerTextBinding).rvFlexbox
        // A chip's index in filterItems is used as its adapter position.
        val kelasmu = category.filterItems!!.indexOfFirst { it.id == "kelasmu" }
        chips.findViewHolderForAdapterPosition(kelasmu)!!.itemView.performClick()
        // actionButton applies the chosen filter.
        filter.viewDataBinding.actionButton.performClick()
        AppHost.settle()
        assertEquals(listOf("Matematika Dasar untuk SMA", "Literasi Keuangan untuk Remaja"), search.titles())

        // Sort: the highest price first.
        b.btnSort.performClick()
        AppHost.settle()
        val sort = search.sortFragment
        // An option's index in sortFilter is used as its row's adapter position in the list.
        val options = sort.sortFilter.map { it.key }
        val list = sort.viewDataBinding.rvFilter
        list.findViewHolderForAdapterPosition(options.indexOf("price_desc"))!!.itemView.performClick()
        AppHost.settle()
        assertEquals(listOf("Matematika Dasar untuk SMA", "Literasi Keuangan untuk Remaja"), search.titles())
        // The sort and the earlier category are both kept in the request parameters.
        assertEquals("price_desc", search.viewModel.extraParams["sort"])
        assertEquals("kelasmu", search.viewModel.extraParams["category"])

        val opened = clickOpens(rv.findViewHolderForAdapterPosition(1)!!.itemView, ProgramActivity::class.java)
        // The second row of the sorted, filtered list is program 4.
        assertEquals("4", opened.getStringExtra("program_id"))
    }

    @Test
    fun theFilterOpenWhenThePhoneIsTurnedClosesAndOpensAgainWhole() {
        val intent = clickOpens(home(signedIn = false).binding().appBarInclude.rlRoot, ProductSearchActivity::class.java)
        // A separate controller is built from the search intent, so a configuration change can be
        // applied to it.
        val screen = Robolectric.buildActivity(ProductSearchActivity::class.java, intent).setup()
        AppHost.settle()
        // After recreation the manager may hold more than one SearchFragment, so the last one is
        // used.
        fun search() = screen.get().supportFragmentManager.fragments.filterIsInstance<SearchFragment>().last()
        search().viewDataBinding.btnFilter.performClick()
        AppHost.settle()
        // The number of sections is recorded before rotating, so it can be compared after the
        // filter is reopened.
        val sections = search().filterFragment.subFilterFragments.size
        // The copied configuration with landscape orientation makes the controller recreate the
        // activity.
        screen.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        AppHost.settle()
        // A filter that was open does not come back after rotation.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is FilterFragment })
        search().viewDataBinding.btnFilter.performClick()
        AppHost.settle()
        // The reopened filter has as many sections as before the rotation.
        assertEquals(sections, search().filterFragment.subFilterFragments.size)
        assertTrue(search().filterFragment.isAdded)
    }

    @Test
    fun priceRangeMinimumAboveMaximumIsRefusedAndAnEmptySearchSaysSo() {
        val search = search(home(signedIn = false))
        val b = search.viewDataBinding
        b.btnFilter.performClick()
        AppHost.settle()
        val filter = search.filterFragment
        // The filter has exactly one price section.
        val price = filter.subFilterFragments.single { it is app.ui.subfilter.PriceFilterFragment }
        val boxes = price.viewDataBinding as app.databinding.CurrencyBoxBinding
        // secondItem holds the minimum and firstItem the maximum, so 400000 against 100000 is
        // refused, and 100000 against 200000 later becomes the price "100000-200000".
        boxes.secondItem.input.setText("400000")
        boxes.firstItem.input.setText("100000")
        filter.viewDataBinding.actionButton.performClick()
        AppHost.settle()
        val texts = AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Harga minimum tidak boleh melebihi harga maksimum"))
        // The refused range is not applied to the search.
        assertFalse(search.viewModel.extraParams.containsKey("price"))

        // The same filter fragment is opened again, and its price section is looked up afresh.
        b.btnFilter.performClick()
        AppHost.settle()
        val again = filter.subFilterFragments.single { it is app.ui.subfilter.PriceFilterFragment }.viewDataBinding as app.databinding.CurrencyBoxBinding
        again.secondItem.input.setText("100000")
        again.firstItem.input.setText("200000")
        filter.viewDataBinding.actionButton.performClick()
        AppHost.settle()
        // The price parameter is sent as minimum-maximum.
        assertEquals("100000-200000", search.viewModel.extraParams["price"])
        assertEquals(listOf("Matematika Dasar untuk SMA"), search.titles())

        b.etSearch.setText("astronomi")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        assertTrue(search.titles().isEmpty())
        assertTrue(b.containerEmptyList.containerEmpty.isShown)
        // The message is compared exactly, including the two spaces on each side of the quoted
        // query.
        assertEquals("Program  \"astronomi\"  tidak ditemukan", b.containerEmptyList.tvDescription.text.toString())
    }

    @Test
    fun tickerOpensItsAnnouncementAndCloses() {
        val home = home(signedIn = false)
        val ticker = home.binding().progressInclude
        // The ticker also shows for guests.
        assertTrue(ticker.root.isShown)
        assertEquals("Jadwal pemeliharaan", ticker.tvTitleTicker.text.toString())
        ticker.root.performClick()
        AppHost.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        val texts = AppHost.visibleTexts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Layanan pembayaran tidak tersedia pada Minggu pukul 01.00-03.00 WIB."))
        // btn_positive closes the announcement dialog.
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Each guide step is a GuideView added directly to the window's decor view. singleOrNull gives
     * null when there is no guide, and also when there is more than one.
     */
    private fun guide(activity: Activity) =
        (activity.window.decorView as android.view.ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<GuideView>().singleOrNull()
        }

    @Test
    fun firstRunGuideStepsThroughAndIsNotShownAgain() {
        val home = home(signedIn = false, guideSeen = false)
        val activity = home.requireActivity()
        val titles = mutableListOf<String>()
        // The loop follows the guide's steps until none is left, pressing next on each step and
        // recording its title.
        while (true) {
            val step = guide(activity) ?: break
            titles.add(step.itemLayout.textContainer.titleView.text.toString())
            step.buttonsLayout.nextButton.performClick()
            AppHost.settle(100)
        }
        // The guide has five steps in all.
        assertEquals(5, titles.size)
        // Finishing the guide stores the before-login key, which home() otherwise writes itself.
        assertTrue(app.sharedPreferences.getBoolean("guide_home_before_login", false))
        // A fresh launch reads that key, so the guide must not appear again.
        val again = AppHost.launch(Intent(app, MainActivity::class.java))
        AppHost.settle()
        assertEquals(null, guide(again))
    }
}
