/*
 * Drives the program detail screen under Robolectric on a tall w400dp-h2400dp screen, against one
 * API server per class that is reset before each test. Tests reach a ProgramFragment from the
 * catalogue through openFromCatalogue, or from the My programs tab through openOwnedProgram. They
 * act by clicking views found by their text or reached through the fragment's data bindings. Then
 * they check the recorded activity starts drained by started(), the texts of the showing dialog,
 * and the server's records: requests, carts, enrolments, reviews and profiles. Some tests first
 * write server state over HTTP with the cached token, and one opens the chat SDK session itself.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.program.detail.ProgramDetailViewModel
import app.program.detail.ProgramFragment
import app.ui.program.review.ProgramReviewAllFragment
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import mu.sekolah.android.ui.content.ContentFullScreenActivity
import mu.sekolah.android.ui.content.ContentToolbarActivity
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.ui.program.review.ReviewActivity
import mu.sekolah.android.ui.program.review.ReviewListFragment
import mu.sekolah.android.ui.program.rating.RatingFragment
import mu.sekolah.android.ui.program.snackbar.SnackbarAddonFragment
import mu.sekolah.android.ui.quiz.intro.QuizIntroActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import stubs.api.ApiServer

/** The program page: detail, enrol, cart and buy, chapters, score, ratings and reviews, add-ons, name and share. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ProgramTest {
    /**
     * The server is started once for the class and shared by every test; setUp resets it.
     */
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * This is a getter because Robolectric builds a fresh Application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        // The reset keeps one test's carts, enrolments and reviews out of the next.
        api.reset()
        AppHost.createProviders()
        // commit stores the flag synchronously, before any screen is launched.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
    }

    /**
     * Text is trimmed before comparing, so labels with surrounding spaces still match. isShown
     * also requires every ancestor to be visible, so nothing under a hidden group is found.
     */
    private fun find(root: View, text: String): TextView? {
        if (root is TextView && root.text.toString().trim() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row or button that shows the text. */
    private fun click(root: View, text: String) {
        // When the text is missing, the error lists every visible text to show what was on screen.
        var view: View? = find(root, text) ?: error("$text not in ${AppHost.visibleTexts(root)}")
        // Climbs to the nearest ancestor with a click listener, since a label often sits inside a
        // row whose container handles the click. If no ancestor has one, view ends as null and the
        // !! throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppHost.settle()
    }

    /** Drags the list up by a finger's swipe. */
    private fun drag(view: View) {
        // Sends a touch-down at the view's centre, five moves upward by 40, 80, 120, 160 and 200
        // px, then the release at -200. All events share one timestamp. Moving the finger upward
        // scrolls the list toward its end.
        val x = view.width / 2f
        val y = view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        fun event(action: Int, dy: Float) = android.view.MotionEvent.obtain(time, time, action, x, y + dy, 0)
        view.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_DOWN, 0f))
        for (step in 1..5) view.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, -40f * step))
        view.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_UP, -200f))
        AppHost.settle()
    }

    /**
     * Drains every recorded start, so each call returns only the starts since the previous call.
     * Tests use single() to require exactly one.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Gives an empty list when no dialog is showing, so contains checks fail instead of throwing.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { AppHost.visibleTexts(it.window!!.decorView) }.orEmpty()

    /**
     * single() fails when the activity holds no ProgramFragment or more than one.
     */
    private fun programOf(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProgramFragment>().single()

    private fun ProgramFragment.model() = viewModel as ProgramDetailViewModel

    /** Signs in, opens the main screen and taps the program in the catalogue; the program screen, loaded. */
    private fun openFromCatalogue(login: String, password: String, title: String): ProgramFragment {
        AppHost.signIn(login, password)
        val main = AppHost.launch(Intent(app, MainActivity::class.java))
        click(main.window.decorView, title)
        // followStart returns null when nothing was started, and the cast fails the test if the
        // started screen is not ProgramActivity.
        val program = AppHost.followStart() as ProgramActivity
        AppHost.settle()
        return programOf(program)
    }

    /** Budi opens his program (by default "Matematika Dasar untuk SMA") from the My programs tab. */
    private fun openOwnedProgram(title: String = "Matematika Dasar untuk SMA"): ProgramFragment {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_myprogram
        AppHost.settle()
        click(main.window.decorView, title)
        // Reads only the next recorded start, and requires it to be the program screen, before
        // launching it.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ProgramActivity::class.java.name, started.component!!.className)
        val program = programOf(AppHost.launch(started))
        AppHost.settle()
        return program
    }

    private fun tabTitles(fragment: ProgramFragment) = fragment.titles.toList()

    private fun assertShows(root: View, vararg texts: String) {
        val shown = AppHost.visibleTexts(root)
        for (text in texts) assertTrue("$text not in $shown", shown.contains(text))
    }

    @Test
    fun catalogueProgramShowsItsDetailAndGoesToTheCart() {
        val program = openFromCatalogue("budisantoso", "BelajarTerus1", "Persiapan UTBK Saintek")
        assertShows(program.requireView(), "Persiapan UTBK Saintek", "oleh Bimbel Cerdas Nusantara", "Rp250.000", "Rp300.000",
            "Durasi", "8 minggu", "Penalaran", "penalaran", "Daftar")
        // A program the user does not own shows its description first. Compare the owned order
        // asserted later.
        assertEquals(listOf("Deskripsi", "Aktivitas"), tabTitles(program))
        assertEquals("Paket latihan intensif 8 minggu dengan tryout dan pembahasan.",
            program.descriptionFragment!!.mViewDataBinding.tvMarkdown.markdown)

        click(program.requireView(), "Daftar")
        // Tapping "Daftar" must put the program into the user's cart on the server before the cart
        // screen starts.
        assertTrue(api.state().cartProgramIds(102).contains(2))
        val cart = started().single()
        assertEquals(PaymentActivity::class.java.name, cart.component!!.className)
        assertEquals(34, cart.getIntExtra("fragment_index", 0))
        assertShows(AppHost.launch(cart).also { AppHost.settle() }.window.decorView, "Program Utama (2)")
    }

    @Test
    fun freeProgramIsEnrolledAndOpensInMyPrograms() {
        val program = openFromCatalogue("siti.rahma@contoh.id", "Rahasia123", "Literasi Keuangan untuk Remaja")
        assertShows(program.requireView(), "GRATIS")
        // "Buy now" on a free program enrols at once.
        program.mViewDataBinding.btnSearch.performClick()
        AppHost.settle()
        assertTrue(api.state().isEnrolled(101, 4))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Program berhasil didapatkan. Selamat belajar!"))
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Mulai Belajar")
        // Keyed by class name, so the set check below demands exactly these two screens in any
        // order. Two starts of the same class would collapse into one key.
        val next = started().associateBy { it.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, ProgramActivity::class.java.name), next.keys)
        val again = next.getValue(ProgramActivity::class.java.name)
        // The program id travels as the string "4", not as an int extra.
        assertEquals("4", again.getStringExtra("program_id"))
        // Opened again as the learner's own program: its activities come first.
        val owned = programOf(AppHost.launch(again))
        AppHost.settle()
        assertEquals(listOf("Aktivitas", "Deskripsi", "Nilai"), tabTitles(owned))
        assertShows(owned.requireView(), "Bacaan: Anggaran Pribadi")
    }

    @Test
    fun signedOutVisitorIsAskedToSignInToEnrol() {
        val main = AppHost.launch(Intent(app, MainActivity::class.java))
        click(main.window.decorView, "Literasi Keuangan untuk Remaja")
        val program = programOf(AppHost.followStart()!!)
        AppHost.settle()
        click(program.requireView(), "Daftar")
        assertEquals(mu.sekolah.android.ui.signin.SignInActivity::class.java.name, started().single().component!!.className)
        // The signed-out visitor is sent to sign in, and no enrolment request is made.
        assertFalse(api.state().requests().any { it.contains("free_enrollment") })
    }

    @Test
    fun ownedProgramListsChaptersAndOpensEachByType() {
        val program = openOwnedProgram()
        assertEquals(listOf("Aktivitas", "Deskripsi", "Nilai"), tabTitles(program))
        assertFalse(AppHost.visibleTexts(program.requireActivity()).contains("Daftar"))
        // The activity list of the owned program is the view of addOnFragment.
        val chapters = program.addOnFragment!!.requireView()
        assertShows(chapters, "Topik 1 - Bab 1: Aljabar", "Topik 2 - Bab 2: Trigonometri", "Sesi Tanya Jawab Langsung", "+Rp50.000")
        // The owned add-on's chapter is listed after the program's own.
        assertTrue(AppHost.visibleTexts(chapters).last { it.startsWith("Topik") }.endsWith(" - Rekaman Pembahasan"))
        // Each entry gives the chapter title, the screen it must start and the fragment_index
        // extra. The extra is read with a default of -1, so the quiz entry's -1 expects no extra
        // at all.
        val expected = listOf(
            Triple("Video: Persamaan Kuadrat", ContentFullScreenActivity::class.java, 29),
            Triple("Modul: Aljabar Dasar", ContentFullScreenActivity::class.java, 41),
            Triple("Kuis: Persamaan Kuadrat", QuizIntroActivity::class.java, -1),
            Triple("Bacaan: Sudut Istimewa", ContentToolbarActivity::class.java, 41),
            Triple("Diskusi Kelas", ContentFullScreenActivity::class.java, 41),
            Triple("Rekaman: Pembahasan Kuis Kuadrat", ContentFullScreenActivity::class.java, 40))
        for ((title, screen, index) in expected) {
            click(chapters, title)
            // single() asserts that each click starts exactly one screen.
            val opened = started().single()
            assertEquals(title, screen.name, opened.component!!.className)
            assertEquals(title, index, opened.getIntExtra("fragment_index", -1))
            assertEquals(title, title, opened.getStringExtra("toolbar_title"))
            // The Content parcelable passed to the screen must carry the same chapter title.
            assertEquals(title, opened.getParcelableExtra<mu.sekolah.android.data.model.Content>("fragment_chapter")!!.title)
        }
        // The quiz opens with its data.
        click(chapters, "Kuis: Persamaan Kuadrat")
        assertShows(AppHost.launch(started().single()).also { AppHost.settle() }.window.decorView, "Kuis Persamaan Kuadrat")
    }

    @Test
    fun discussionGroupIsJoinedThroughTheChatSdkAndAFullRoomRefused() {
        val program = openOwnedProgram()
        // The chat SDK session that the app's sign-in opens (ChatTest signs in through the screen).
        QiscusCore.setUser("102", "102").save(object : QiscusCore.SetUserListener {
            override fun onSuccess(qiscusAccount: com.qiscus.sdk.chat.core.data.model.QiscusAccount) {}
            override fun onError(throwable: Throwable) = throw throwable
        })
        program.mViewDataBinding.fabAdd.performClick()
        // peekNextStartedActivity does not consume the start, so started() still returns it on the
        // next line.
        AppHost.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val room = (AppHost.launch(started().single()) as QiscusChatActivity).chatRoom!!
        assertEquals("Diskusi Matematika Dasar untuk SMA", room.name)
        // toBlocking().first() waits for the SDK's room request. The member check then confirms
        // that the user with email "102" joined the room.
        assertTrue(QiscusApi.getInstance().getChatRoom(room.id).toBlocking().first().member.any { it.email == "102" })

        // Another program's room is at its limit: the full-room dialog, and no room opens.
        openOwnedProgram("Literasi Keuangan untuk Remaja").mViewDataBinding.fabAdd.performClick()
        AppHost.settle()
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(
            listOf(app.getString(R.string.full_room_title), app.getString(R.string.full_room_desc))))
        // An empty list means the full room started no chat screen.
        assertTrue(started().isEmpty())
    }

    @Test
    fun activityLinkOpensTheProgramAndItsActivity() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        // A view intent for the activity link is routed explicitly to MainActivity. The app must
        // look up the activity's program and then open both the program and the activity.
        AppHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.academy.example/aktivitas/1004")).setClass(app, MainActivity::class.java))
        val program = programOf(AppHost.followStart()!!)
        AppHost.settle()
        assertTrue(api.state().requests().contains("GET /program/v2/product_by_activity/1004/description"))
        assertEquals("1", program.model().programId)
        val opened = started().single()
        assertEquals(ContentToolbarActivity::class.java.name, opened.component!!.className)
        assertEquals("Bacaan: Sudut Istimewa", opened.getStringExtra("toolbar_title"))
    }

    @Test
    fun scoreTabRecalculatesAndOpensReportCertificateAndPortfolio() {
        val program = openOwnedProgram()
        // In the owned tab order Aktivitas, Deskripsi, Nilai, index 2 is the score tab.
        program.mViewDataBinding.viewPager.currentItem = 2
        AppHost.settle()
        val score = program.cartFragment!!
        val b = score.viewDataBinding
        // settleUntil returns whether the condition came true. Here it waits for a percentage such
        // as "75%" to be shown.
        assertTrue(AppHost.settleUntil { AppHost.visibleTexts(score.requireView()).any { it.matches(Regex("\\d+%")) } })
        assertShows(score.requireView(), "Berpikir kritis", "Pemecahan masalah", "Matematika", "Perlu latihan", "Lihat Rapor", "Portofolio")
        // A competency whose score may be shown shows it beside its name.
        val competencyScore = (find(score.requireView(), "Berpikir kritis")!!.parent as View).findViewById<TextView>(R.id.tv_progress)
        assertTrue(competencyScore.isShown && competencyScore.text.matches(Regex("\\d+")))
        assertFalse(b.btnSeeCertificate.isShown)

        b.btnUpdateReport.performClick()
        AppHost.settle()
        assertTrue(api.state().requests().contains("POST /program/score"))
        // The note must read "Terakhir dihitung" followed by a dd-MM-yyyy date, a comma, an HH:mm
        // time and any suffix.
        assertTrue(b.tvInfoUpdateReport.text.toString(), b.tvInfoUpdateReport.text.matches(Regex("Terakhir dihitung \\d{2}-\\d{2}-\\d{4}, \\d{2}:\\d{2} .*")))

        // The report opens on the scoring date; before it a dialog says when.
        b.btnSeeReport.performClick()
        AppHost.settle()
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Rapor Belum Tersedia"))
        // The dialog is dismissed so that the following click acts on the score tab itself.
        ShadowDialog.getLatestDialog().dismiss()

        b.buttonPrimary.performClick()
        AppHost.settle()
        val portfolio = started().single()
        assertEquals(mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity::class.java.name, portfolio.component!!.className)
        assertEquals(12, portfolio.getIntExtra("fragment_index", 0))
    }

    @Test
    fun completedProgramOpensItsReportAndCertificatePages() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_myprogram
        AppHost.settle()
        click(main.window.decorView, "Literasi Keuangan untuk Remaja")
        val program = programOf(AppHost.launch(shadowOf(app).nextStartedActivity))
        AppHost.settle()
        program.mViewDataBinding.viewPager.currentItem = 2
        AppHost.settle()
        val b = program.cartFragment!!.viewDataBinding
        // Each button, when shown, must start WebViewActivity with its own address.
        val pages = listOf(b.btnSeeReport to "https://www.academy.example/rapor/802", b.btnSeeCertificate to "https://www.academy.example/sertifikat/802")
        for ((button, page) in pages) {
            assertTrue(button.isShown)
            button.performClick()
            AppHost.settle()
            val web = started().single()
            assertEquals(mu.sekolah.android.ui.welcome.WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(page, web.getStringExtra("web_url"))
        }
    }

    /** Marks the contents finished for Budi's enrolment in program 1, as the content viewers report them. */
    private fun finish(vararg contentIds: Int) {
        for (id in contentIds) {
            // One request is sent per content. Each marks the content finished for the enrolment
            // with program_user_id 801.
            val body = JSONObject().put("program_user_id", 801).put("resource_id", id).put("is_finish", true).put("last_state", "selesai")
            // The token is the one cached by the sign-in that callers must do first. An empty
            // string is sent if none is stored.
            val request = Request.Builder().url(api.baseUrl() + "program/activity/").header("Authorization", app.sharedPreferences.getString("userToken", "")!!)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()
            OkHttpClient().newCall(request).execute().close()
        }
    }

    @Test
    fun ratingIsSubmittedFromTheDescriptionTab() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        // A rating opens from half the program on.
        finish(1004, 1005, 1007, 1011, 1012, 1013)
        val program = openOwnedProgram()
        // In the owned tab order, index 1 is the description tab.
        program.mViewDataBinding.viewPager.currentItem = 1
        AppHost.settle()
        val description = program.descriptionFragment!!
        val rate = description.mViewDataBinding.containerNotReview.btnSubmitRating
        assertTrue(rate.isShown && rate.isEnabled)
        rate.performClick()
        AppHost.settle()
        assertTrue(program.mViewDataBinding.containerRating.isShown)
        val form = program.childFragmentManager.findFragmentById(R.id.fragment_rating) as RatingFragment
        val b = form.mViewDataBinding
        assertShows(b.root, "Matematika Dasar untuk SMA", "Universitas Nusantara Terbuka")
        b.rbRate.rating = 4f
        // A review needs five characters.
        b.editText.setText("Oke")
        assertFalse(b.btnSend.isEnabled)
        b.editText.setText("Materinya runtut dan jelas.")
        assertTrue(b.btnSend.isEnabled)
        b.btnSend.performClick()
        AppHost.settle()
        // single() requires exactly one review from user 102 on program 1, and its rating must be
        // the 4 stars set above.
        val mine = api.state().reviews(1).map { it.asJsonObject }.single { it.get("user_id").asInt == 102 }
        assertEquals(4, mine.get("rating").asInt)
        assertFalse(program.mViewDataBinding.containerRating.isShown)
        // The new review appears in the description tab right after it is sent.
        assertShows(description.requireView(), "3 ulasan", "Budi Santoso", "Materinya runtut dan jelas.")
    }

    @Test
    fun reviewsAreFilteredByStarAndPagedOnTheSeeAllScreen() {
        val program = openFromCatalogue("budisantoso", "BelajarTerus1", "Persiapan UTBK Saintek")
        val review = program.descriptionFragment!!.reviewFragment!!
        assertShows(review.requireView(), "4.3", "6 ulasan", "Salsa Amelia", "Reza Kurniawan", "Nadia Lestari")
        review.mViewDataBinding.tvShowAll.performClick()
        val all = started().single()
        assertEquals(ReviewActivity::class.java.name, all.component!!.className)
        val screen = AppHost.launch(all) as FragmentActivity
        AppHost.settle()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<ProgramReviewAllFragment>().single()
        val list = fragment.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
        // Reviews without a user are skipped, so the list of names can be shorter than the
        // adapter's list.
        fun names() = list.reviewAdapter.reviews.mapNotNull { it.user?.name }
        // The first page holds five reviews.
        assertEquals(listOf("Salsa Amelia", "Reza Kurniawan", "Nadia Lestari", "Yoga Pratama", "Putri Maharani"), names())
        // The next page comes as the list is scrolled.
        drag(list.mViewDataBinding.recyclerView)
        // The drag requests the second page, and its review is appended to make six.
        assertTrue(api.state().requests().contains("GET /program/ratings/2/2"))
        assertEquals("Andi Saputra", names().last())
        assertEquals(6, names().size)
        click(fragment.mViewDataBinding.containerFilter.recyclerView, "5")
        assertTrue(api.state().requests().contains("GET /program/ratings/get_by_star/2/5/1"))
        // Filtering by five stars replaces the list instead of appending to it.
        assertEquals(listOf("Reza Kurniawan", "Yoga Pratama", "Andi Saputra"), names())
    }

    @Test
    fun addOnIsBoughtFromTheSnackbar() {
        val program = openOwnedProgram()
        click(program.addOnFragment!!.requireView(), "Sesi Tanya Jawab Langsung")
        val bar = program.mViewDataBinding.containerSnackbar
        assertTrue(bar.isShown)
        // Opening the add-on snackbar must check the cart on the server first.
        assertTrue(api.state().requests().contains("POST /payment/check_cart_items"))
        val snackbar = program.childFragmentManager.findFragmentById(R.id.fragment_snackbar_addon) as SnackbarAddonFragment
        val b = snackbar.viewDataBinding
        // Nothing chosen yet: nothing to add.
        assertFalse(b.btnAddToCart.isEnabled)
        // Choosing the add-on inside the bar totals its price and enables adding it.
        click(bar, "Sesi Tanya Jawab Langsung")
        assertEquals("Rp50.000", b.tvPriceTotal.text.toString())
        assertTrue(b.btnAddToCart.isEnabled)
        b.btnAddToCart.performClick()
        AppHost.settle()
        val lines = api.state().cart(102).map { it.asJsonObject }
        // The cart line must pair program 1 with add-on 51.
        assertTrue(lines.toString(), lines.any { it.get("program_id").asInt == 1 && it.get("addon_id").asInt == 51 })
        val cart = started().single()
        assertEquals(PaymentActivity::class.java.name, cart.component!!.className)
        assertEquals(34, cart.getIntExtra("fragment_index", 0))
        assertFalse(bar.isShown)
    }

    @Test
    fun displayNameIsConfirmedAndShareLinkSent() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        // A learner whose name on the certificate is not confirmed yet.
        val prefs = app.sharedPreferences
        // Finds the cached preference whose value contains the is_name_confirmed key, without
        // assuming the key's name. The string replace works only while the JSON is stored without
        // spaces around the colon.
        val key = prefs.all.entries.first { it.value.toString().contains("\"is_name_confirmed\"") }.key
        prefs.edit().putString(key, prefs.getString(key, "")!!.replace("\"is_name_confirmed\":true", "\"is_name_confirmed\":false")).commit()
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_myprogram
        AppHost.settle()
        click(main.window.decorView, "Matematika Dasar untuk SMA")
        val program = programOf(AppHost.launch(shadowOf(app).nextStartedActivity))
        AppHost.settle()
        // Opening the program shows the name-check dialog at once, because the flag is now false.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Periksa Kembali Nama"))
        val field = dialog.findViewById<TextView>(R.id.et_field)
        val save = dialog.findViewById<View>(R.id.btn_positive)
        field.text = ""
        // An empty name keeps the save button disabled.
        assertFalse(save.isEnabled)
        field.text = "Budi Santoso Putra"
        assertTrue(save.isEnabled)
        save.performClick()
        AppHost.settle()
        assertFalse(dialog.isShowing)
        val profile = api.state().userProfile(102)
        assertEquals("Budi Santoso Putra", profile.get("name").asString)
        // Saving stores the new name on the server and marks it confirmed.
        assertTrue(profile.get("is_name_confirmed").asBoolean)

        program.mViewDataBinding.containerReview.performClick()
        val chooser = started().single()
        // Sharing opens a chooser, and the shared text is carried in the intent wrapped inside it.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Saya sedang belajar Matematika Dasar untuk SMA. Ayo ikut belajar di https://www.academy.example/program/matematika-dasar-sma",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
