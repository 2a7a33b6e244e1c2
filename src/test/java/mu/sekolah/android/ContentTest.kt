/*
 * Robolectric tests that open the app's content screens against a stub API server and check what
 * each screen shows, which screens it starts next, and what the server records. The server starts
 * once for the class. Before each test it is reset, providers are recreated and a user is signed
 * in. Most tests do the same steps in order: look up one activity in the program's activity list,
 * build the extras the program page would pass, launch the screen and let pending work settle.
 * They then act through clicks or player callbacks and read the completion set or request log back
 * from the server. The helpers read the Authorization token from the userToken preference, so they
 * only work after setUp has run.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.attachment.viewer.DocumentQuestionFragment
import app.attachment.viewer.DocumentViewerFragment
import app.comment.list.CommentFragment
import app.content.chat.ContentIntroFragment
import app.databinding.AccountBindingImpl
import app.quiz.intro.QuizIntroFragment
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.squareup.moshi.Moshi
import mu.sekolah.android.data.model.Content
import mu.sekolah.android.data.model.ContentType
import mu.sekolah.android.data.model.SubjectPortofolio
import mu.sekolah.android.ui.content.ContentFullScreenActivity
import mu.sekolah.android.ui.content.ContentToolbarActivity
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity
import mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity
import mu.sekolah.android.ui.quiz.intro.QuizIntroActivity
import mu.sekolah.android.ui.welcome.WebViewActivity
import mu.sekolah.android.util.Constant.NavigationType
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.api.ApiServer

/** Content viewers, opened as the program page opens a chapter's activity: its screen, index and extras. */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    /**
     * Holds the one stub server shared by every test in the class; it is lateinit because startApi
     * assigns it, so reading api before that throws.
     */
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * A getter rather than a stored field, so each access returns the application Robolectric
     * created for the current test, not one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        // The server is reset before signing in, so the sign-in and everything after it see the
        // server's reset state and not leftovers from the previous test.
        api.reset()
        AppHost.createProviders()
        AppHost.signIn("budisantoso", "BelajarTerus1")
    }

    /** The activity as the program page reads it (its chapters' list), with the program's enrolment id. */
    private fun content(programId: Int, id: Int): Pair<Int, Content> {
        // Reads the enrolled activity list with a plain OkHttp call, outside the app's own client.
        // The test therefore sees the server's JSON directly, with the signed-in token as the raw
        // Authorization header.
        val request = Request.Builder().url(api.baseUrl() + "program/v2/product_detail/enrolled/102/$programId/activity")
            .header("Authorization", app.sharedPreferences.getString("userToken", "")!!).build()
        val data = JSONObject(OkHttpClient().newCall(request).execute().body()!!.string()).getJSONObject("data")
        // The list is nested three deep: chapter_list entries hold chapters, and each chapter
        // holds resource_detail items. The loops walk every level in order and return the first
        // item whose id matches.
        val addOns = data.getJSONArray("chapter_list")
        for (a in 0 until addOns.length()) {
            val chapters = addOns.getJSONObject(a).getJSONArray("chapters")
            for (c in 0 until chapters.length()) {
                val contents = chapters.getJSONObject(c).getJSONArray("resource_detail")
                for (i in 0 until contents.length()) {
                    val json = contents.getJSONObject(i)
                    if (json.getInt("id") == id) {
                        // The matched item is turned back into text and parsed by a fresh Moshi
                        // into Content, the type handed to screens as a parcelable. The paired id
                        // is program_user_id from the top-level data object, not from the item.
                        return data.getInt("program_user_id") to Moshi.Builder().build().adapter(Content::class.java).fromJson(json.toString())!!
                    }
                }
            }
        }
        // Reached only when no resource in any chapter has the id, so a mistyped id fails the test
        // here rather than deeper in a screen.
        throw AssertionError("no activity $id in program $programId")
    }

    /** Opens an activity of a program with the extras that the program page gives (ProgramChapterFragment.openContent). */
    private fun open(programId: Int, id: Int, screen: Class<out Activity>, index: Int): FragmentActivity {
        // The first value is the enrolment id of the program; it goes into program_chapter_id
        // below, while chapter_id gets the activity's own id.
        val (programUserId, content) = content(programId, id)
        val extras = Bundle().apply {
            putString("toolbar_title", content.title)
            putString("web_url", content.url)
            putInt("program_chapter_id", programUserId)
            putInt("chapter_id", content.id)
            // A fixed zone string, so any time the screen formats does not depend on the machine
            // running the tests.
            putString("timezone", "GMT+0700")
            putBoolean("is_program_archived", false)
            putParcelable("fragment_chapter", content)
            // Derived from the content's own type through getChapterType: true only when that maps
            // to AUDIO, so a change to the mapping changes what the screen receives.
            putBoolean("media_audio", content.getChapterType(content.type) == ContentType.AUDIO)
            // Passed through unchanged; the tests use 41 for intro screens, 29 for stream players,
            // 40 for the YouTube player and 42 for feedback.
            putInt("fragment_index", index)
        }
        // Settling after launch lets fragment commits and server responses finish before any
        // assertion. The cast fails the test if the screen is not a FragmentActivity.
        return AppHost.launch(Intent(app, screen).putExtras(extras)).also { AppHost.settle() } as FragmentActivity
    }

    /**
     * The completion set as the server stores it, keyed by 102 (as in the activity-list path) and
     * the program. Tests check membership before and after an action to see which step records
     * completion.
     */
    private fun done(programId: Int) = api.state().completedContents(102, programId)

    private fun tabs(root: View): List<String> {
        val layout = root.findViewById<TabLayout>(R.id.tab_layout)
        // Tab titles in display order; getTabAt returns null only out of range, which the range
        // over tabCount rules out.
        return (0 until layout.tabCount).map { layout.getTabAt(it)!!.text.toString() }
    }

    /** The fragment of that type in the screen, at any depth. */
    private fun <T : Fragment> find(activity: FragmentActivity, type: Class<T>): T {
        // Depth first: each level's own fragments are checked before any child manager is
        // searched, and child managers are searched in list order. The first fragment of the type
        // wins.
        fun search(fragments: List<Fragment>): Fragment? =
            fragments.firstOrNull { type.isInstance(it) } ?: fragments.firstNotNullOfOrNull { search(it.childFragmentManager.fragments) }
        // Fails with a null error when no fragment of the type is present; the cast also checks
        // the type.
        return type.cast(search(activity.supportFragmentManager.fragments))!!
    }

    /**
     * Pops the intent from Robolectric's queue, so each call consumes one started intent. A second
     * call returns the next one or null, and the while loops below rely on this to empty the
     * queue.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun click(root: View, id: Int) {
        // Settling after the click lets the work the click handler posts run before the caller
        // asserts.
        root.findViewById<View>(id).performClick()
        AppHost.settle()
    }

    /**
     * Searches from the decor view, so ids anywhere in the window, the toolbar included, can be
     * clicked.
     */
    private fun click(screen: Activity, id: Int) = click(screen.window.decorView, id)

    private fun playerView(screen: Activity) = screen.findViewById<PlayerView>(R.id.video_view)

    @Test
    fun readingIntroShowsItsTabsAndCountsAsDone() {
        val intro = open(1, 1004, ContentToolbarActivity::class.java, 41)
        // Three tabs for a reading opened at index 41, compared to the player screens below, which
        // show two or three.
        assertEquals(listOf("Detail", "Diskusi", "Catatan Fasilitator"), tabs(intro.window.decorView))
        // a reading has no header action: it counts as done once opened
        assertEquals(View.GONE, intro.findViewById<View>(R.id.container_header).visibility)
        // Nothing was tapped, so completion here comes from opening the screen alone.
        assertTrue(done(1).contains(1004))
    }

    @Test
    fun introHeaderJoinsTheLiveSessionAndOpensTheWebPage() {
        // The join path checks this feature; it is turned on first so the tap starts a browser
        // instead of showing a dialog.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        var intro = open(1, 1014, ContentFullScreenActivity::class.java, 41)
        assertEquals(app.getString(R.string.join), intro.findViewById<TextView>(R.id.btn_open).text.toString())
        click(intro, R.id.btn_open)
        val browser = started()!!
        // The started intent names a browser package and carries the meeting address as its data,
        // with the signed-in user's name filled in.
        assertEquals("com.android.chrome", browser.`package`)
        assertEquals("https://www.academy.example/zoom?meeting=8123456789&pwd=grafik15&role=0&name=Budi Santoso&key=0",
            browser.data.toString())
        assertTrue(done(1).contains(1014))
        // a device without telephony is told to use a browser
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false)
        click(intro, R.id.btn_open)
        assertTrue(AppHost.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.feature_unavailable)))
        // The browser intent was consumed by the earlier started() call, so null here means the
        // second tap started nothing.
        assertEquals(null, started())

        // An intro of another program whose button leads to the in-app web page instead of an
        // external browser.
        intro = open(4, 4001, ContentFullScreenActivity::class.java, 41)
        click(intro, R.id.btn_open)
        // Robolectric records started activities without launching them, so the test launches the
        // recorded intent itself after checking its target class.
        val page = AppHost.launch(started()!!.also { assertEquals(WebViewActivity::class.java.name, it.component!!.className) })
        assertEquals("https://www.academy.example/bacaan/anggaran-pribadi", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun introHeaderOpensThePersonalChatAndJoinsTheDiscussionRoom() {
        // the chat user, as signing in makes it (BaseFragment.syncQiscusUser)
        QiscusCore.getLocalDataManager().saveAccountInfo(QiscusApi.getInstance().setUser("102", "102", "Budi Santoso", "", null).toBlocking().first())
        // The chat account was saved just before, as signing in does in the app; the room lookup
        // needs it.
        var intro = open(1, 1015, ContentFullScreenActivity::class.java, 41)
        assertEquals(app.getString(R.string.start_discussion), intro.findViewById<TextView>(R.id.btn_open).text.toString())
        click(intro, R.id.btn_open)
        // Opening the room is asynchronous, so the test waits until an intent is queued.
        // peekNextStartedActivity looks at the intent without consuming it.
        AppHost.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        var room = (AppHost.followStart() as QiscusChatActivity).chatRoom!!
        // a room of two: the learner and the chapter's facilitator
        assertEquals(setOf("102", "103"), room.member.map { it.email }.toSet())
        assertTrue(done(1).contains(1015))
        // the same room again on the next tap
        click(intro, R.id.btn_open)
        AppHost.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // A second tap must reuse the room by id rather than create a new one.
        assertEquals(room.id, (AppHost.followStart() as QiscusChatActivity).chatRoom!!.id)

        intro = open(1, 1005, ContentFullScreenActivity::class.java, 41)
        click(intro, R.id.btn_open)
        AppHost.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        room = (AppHost.followStart() as QiscusChatActivity).chatRoom!!
        // Activity 1005 joins an existing room with a known id. The POST to /chat/participant
        // shows the learner was added to the room, not that a new room was made.
        assertEquals(7001L, room.id)
        assertTrue(api.state().requests().contains("POST /chat/participant"))
        // a room that the facilitator has not opened yet
        intro = open(1, 1016, ContentFullScreenActivity::class.java, 41)
        click(intro, R.id.btn_open)
        // The error comes back asynchronously, so the test waits for the text to appear before
        // checking its full wording.
        AppHost.settleUntil { AppHost.visibleTexts(intro).any { it.startsWith("Error Join") } }
        assertTrue(AppHost.visibleTexts(intro).contains("Error Join: Ruang diskusi tidak ditemukan"))
        assertEquals(null, started())
    }

    @Test
    fun videoStreamPlaysToItsEndAndCountsAsDone() {
        // Index 29 with the full-screen activity opens the stream player, which shows two tabs
        // instead of three.
        val screen = open(1, 1011, ContentFullScreenActivity::class.java, 29)
        assertEquals(listOf("Detail", "Diskusi"), tabs(screen.window.decorView))
        val player = playerView(screen).player!!
        AppHost.settle()
        // the HLS playlist and its segments come from the server
        assertTrue(api.state().requests().containsAll(listOf("GET /files/grafik-sinus.m3u8", "GET /files/grafik-sinus-0.aac", "GET /files/grafik-sinus-1.aac")))
        assertEquals(Player.STATE_READY, player.playbackState)
        // Loaded and ready is not enough; completion is recorded only when playback reaches its
        // end.
        assertFalse(done(1).contains(1011))
        click(playerView(screen), R.id.exo_play)
        // Long enough for the short stream to play to its end under the settled clock.
        AppHost.settle(2500)
        assertEquals(Player.STATE_ENDED, player.playbackState)
        assertTrue(done(1).contains(1011))
    }

    @Test
    fun audioPlaysWithItsAnimation() {
        val screen = open(1, 1012, ContentFullScreenActivity::class.java, 29)
        val player = playerView(screen).player!!
        AppHost.settle()
        assertTrue(api.state().requests().contains("GET /files/jembatan-keledai.m4a"))
        val animation = screen.findViewById<View>(R.id.lottie_audio)
        // The animation stays hidden until play is pressed, shows while playing and hides again at
        // the end.
        assertEquals(View.GONE, animation.visibility)
        click(playerView(screen), R.id.exo_play)
        assertEquals(View.VISIBLE, animation.visibility)
        AppHost.settle(2500)
        assertEquals(Player.STATE_ENDED, player.playbackState)
        assertEquals(View.GONE, animation.visibility)
        assertTrue(done(1).contains(1012))
    }

    @Test
    fun youTubeVideoLoadsAndCountsAsDoneAtItsEnd() {
        val screen = open(1, 1013, ContentFullScreenActivity::class.java, 40)
        assertEquals(listOf("Detail", "Diskusi", "Catatan Fasilitator"), tabs(screen.window.decorView))
        // The device reports its connection, as Android does to a new connectivity receiver; the player page
        // (a web page that this machine does not run) then reports through its bridge.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle()
        // Depth-first search for the first WebView inside the player widget; the widget's layout
        // is walked rather than looked up by id.
        fun webView(v: View): WebView? =
            v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        val web = webView(screen.findViewById(R.id.youtube_player_view))!!
        // The bridge object the player registered with its WebView; calling it here plays the part
        // of the page's script.
        val page = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // The page announces the API first and then readiness, in that order, after which the
        // player loads the video.
        page.sendYouTubeIFrameAPIReady()
        page.sendReady()
        AppHost.settle()
        // The load call carries the video id and a start at 0.0 seconds.
        assertEquals("javascript:loadVideo('kosinus2025', 0.0)", shadowOf(web).lastLoadedUrl)
        // the project's controls follow the player's state
        val spinner = screen.findViewById<View>(R.id.youtube_player_view).findViewById<View>(R.id.progressbar)
        // The bridge takes values as strings, as the page would send them.
        page.sendVideoDuration("2")
        page.sendStateChange("BUFFERING")
        AppHost.settle()
        // Buffering shows the spinner and playing hides it, so the project's own controls track
        // the reported state.
        assertEquals(View.VISIBLE, spinner.visibility)
        page.sendStateChange("PLAYING")
        AppHost.settle()
        assertEquals(View.GONE, spinner.visibility)
        assertFalse(done(1).contains(1013))
        page.sendStateChange("ENDED")
        AppHost.settle()
        // Only the ENDED state records completion; PLAYING did not.
        assertTrue(done(1).contains(1013))
    }

    @Test
    fun eBookOpensFromItsIntroAndIsDoneNearItsLastPage() {
        val intro = open(1, 1002, ContentFullScreenActivity::class.java, 41)
        // The intro's button opens the reader as a new screen, which the test follows and settles.
        click(intro, R.id.btn_open)
        val screen = AppHost.followStart()!!.also { AppHost.settle() }
        assertTrue(api.state().requests().contains("GET /files/modul-aljabar.pdf"))
        val pdf = screen.findViewById<PDFView>(R.id.pdfView)
        assertEquals(5, pdf.pageCount)
        // Counts progress posts so far; it is re-evaluated at each call.
        val progress = { api.state().requests().count { it == "POST /program/activity" } }
        // the first pages of a long document do not count; the last but one does
        pdf.jumpTo(2)
        AppHost.settle()
        assertEquals(0, progress())
        pdf.jumpTo(3)
        AppHost.settle()
        assertEquals(1, progress())
        assertTrue(done(1).contains(1002))
    }

    @Test
    fun commentsAreReadInPagesPostedAndRepliedTo() {
        // eleven more comments on the reading: the list shows ten and loads the rest at its end
        val token = app.sharedPreferences.getString("userToken", "")!!
        // With one comment already on the server, the eleven posted here make twelve: one page of
        // ten, then two more after loading.
        repeat(11) {
            val body = JSONObject().put("resource_id", "1004").put("text", "Komentar latihan nomor ${it + 1}").toString()
            OkHttpClient().newCall(Request.Builder().url(api.baseUrl() + "program/resource/comment/").header("Authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close()
        }
        val screen = open(1, 1004, ContentToolbarActivity::class.java, 41)
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        AppHost.settle()
        val comments = find(screen, CommentFragment::class.java)
        // typeItem 0 marks a comment row; the last row, with typeItem 1, is the load-more row
        // checked below.
        val texts = { comments.adapter.items.filter { it.typeItem == 0 }.map { it.text } }
        assertEquals(10, texts().size)
        assertEquals(1, comments.adapter.items.last().typeItem)
        val list = comments.mViewDataBinding.layoutList.recyclerView
        list.smoothScrollToPosition(comments.adapter.itemCount - 1)
        // Scrolling to the last row starts loading the next page, so the test waits until all
        // twelve comments are listed.
        AppHost.settleUntil { texts().size == 12 }
        assertEquals(12, texts().size)
        // The list shows newer comments first: the seeded comment ends up last, and a new comment
        // lands at the top.
        assertEquals("Tabel sudut istimewanya membantu sekali.", texts().last())

        // a comment needs five letters
        val view = comments.requireView()
        val input = view.findViewById<EditText>(R.id.et_comment)
        val send = view.findViewById<View>(R.id.btn_send)
        // "oke " has four characters, three without the space, so it is under five either way and
        // send stays disabled.
        input.setText("oke ")
        assertFalse(send.isEnabled)
        input.setText("Terima kasih, sangat membantu")
        assertTrue(send.isEnabled)
        click(screen, R.id.btn_send)
        assertEquals("Terima kasih, sangat membantu", texts().first())
        // The server's newest stored comment must carry the same text as the one shown.
        assertEquals("Terima kasih, sangat membantu", api.state().comments(1004).last().asJsonObject.get("text").asString)

        // a reply goes under the comment that it answers, and shows when the list is read again
        val answered = comments.adapter.items[1]
        // The view holder exists only if the row has been laid out, so the double bang fails the
        // test otherwise.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_reply).performClick()
        input.setText("Setuju, tabelnya mudah diingat")
        click(screen, R.id.btn_send)
        // The reply is stored with the answered comment's id as its parent, not as a top-level
        // comment.
        assertEquals(answered.id, api.state().comments(1004).last().asJsonObject.get("parent_id").asInt)
        comments.onRefresh()
        AppHost.settle()
        // The list was read again, so the position is found by id rather than reused.
        val position = comments.adapter.items.indexOfFirst { it.id == answered.id }
        // Replies stay folded until this row is tapped, which loads them under their parent.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.container_load_more_first).performClick()
        AppHost.settle()
        assertEquals(listOf("Setuju, tabelnya mudah diingat"), comments.adapter.items[position].childItems.map { it.text })
    }

    @Test
    fun feedbackOfTheFacilitatorIsShownAndEmptyWithoutOne() {
        var screen = open(1, 1004, ContentToolbarActivity::class.java, 42)
        // The feedback tab asks the server for the activity's feedback when it opens.
        assertTrue(api.state().requests().contains("GET /program/product_activity/view_feedback/1004"))
        assertTrue(AppHost.visibleTexts(screen).containsAll(listOf("Dra. Ratna Kusuma, M.Pd.", "Ringkasanmu sudah tepat, lanjutkan!")))
        screen = open(1, 1013, ContentToolbarActivity::class.java, 42)
        // An activity with no feedback shows only its title and no placeholder text.
        assertEquals(listOf("Video: Grafik Fungsi Kosinus"), AppHost.visibleTexts(screen))
    }

    @Test
    fun webPagesOpenFromTheAccountTabAndAnInvoicePageGoesBackToTheHistory() {
        // the account tab's rows hand their addresses on (ProfileTest); the page loads its address under its title
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // Selecting the profile item switches the main screen to the account tab.
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_profile
        AppHost.settle()
        val account = main.supportFragmentManager.findFragmentById(R.id.frame_tab) as AccountFragment
        // Empties the start queue, so the next recorded intent comes from the row tapped below.
        while (started() != null) continue
        (account.viewDataBinding.containerAccountList as AccountBindingImpl).nameLabel.performClick()
        val faq = AppHost.launch(started()!!)
        val site = "https://www.academy.example/"
        // The page loads the row's address, and the toolbar shows its title.
        assertEquals(site + "faq", shadowOf(faq.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(AppHost.visibleTexts(faq).contains(app.getString(R.string.faq)))
        // the payment instructions of a new invoice (as the checkout opens them): back leads to the history tab
        val invoice = AppHost.launch(Intent(app, WebViewActivity::class.java).putExtra("toolbar_title", app.getString(R.string.payment))
            .putExtra("web_url", site + "payment/x/5002").putExtra("extras_webview_type", "INVOICE"))
        assertEquals(site + "payment/x/5002", shadowOf(invoice.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // Emptied again, so the intent read after back is the one back started.
        while (started() != null) continue
        invoice.onBackPressed()
        val next = started()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Back from an invoice page opens the main screen on its history tab.
        assertEquals(NavigationType.HISTORY, next.getSerializableExtra("navigation_type"))
    }

    private fun get(path: String): JSONObject {
        // Same token handling as the activity lookup; the whole reply body is parsed as one JSON
        // object.
        val request = Request.Builder().url(api.baseUrl() + path).header("Authorization", app.sharedPreferences.getString("userToken", "")!!).build()
        return JSONObject(OkHttpClient().newCall(request).execute().body()!!.string())
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(api.baseUrl() + path).header("Authorization", app.sharedPreferences.getString("userToken", "")!!)
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()
        // Sends the JSON as the body and parses the reply the same way as get.
        return JSONObject(OkHttpClient().newCall(request).execute().body()!!.string())
    }

    /** A document of the portfolio, opened as its subject page opens it (PortofolioToolbarActivity 18). */
    private fun openPortfolioItem(id: Int): FragmentActivity {
        // Lists the portfolio items of the subject page. first throws when no item has the id, so
        // a wrong id fails at once.
        val items = get("program/portofolio/subject/102/1003/1").getJSONObject("data").getJSONArray("items")
        val item = (0 until items.length()).map { items.getJSONObject(it) }.first { it.getInt("id") == id }
        val extras = Bundle().apply {
            putInt("fragment_index", 18)
            putParcelable("content_subject_portofolio", Moshi.Builder().build().adapter(SubjectPortofolio::class.java).fromJson(item.toString()))
            putBoolean("portofolio_edit_mode", false)
            putInt("subject_id", 1)
            putString("portofolio_type", "subject")
        }
        // Index 18 and the parsed item are what the portfolio screen reads to show one document,
        // outside edit mode.
        return AppHost.launch(Intent(app, PortofolioToolbarActivity::class.java).putExtras(extras)) as FragmentActivity
    }

    @Test
    fun portfolioDocumentsOpenInTheViewerOrAreDownloaded() {
        // a PDF opens in the e-book screen, whose button shows it
        var screen = openPortfolioItem(602)
        // A PDF item's button opens the e-book screen instead of downloading.
        click(find(screen, DocumentViewerFragment::class.java).requireView(), R.id.btn_open_docs)
        val ebook = AppHost.followStart()!!.also { AppHost.settle() }
        assertTrue(AppHost.visibleTexts(ebook).contains("Rangkuman rumus kuadrat"))
        click(ebook, R.id.btn_open_pdf)
        val pdf = AppHost.followStart()!!.also { AppHost.settle() }
        assertEquals(5, pdf.findViewById<PDFView>(R.id.pdfView).pageCount)
        // The PDF is fetched from the stub server when the reader opens.
        assertTrue(api.state().requests().contains("GET /files/rangkuman-kuadrat.pdf"))

        // another document is downloaded to the app's files (under the external storage, as on a device) and handed to an
        // app that opens it
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(null)!!.toPath().parent.parent.parent)
        // a process starts with no FileProvider roots; the tests share one
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Storage and FileProvider were prepared just before, since this item is saved to a file
        // and shared through the provider.
        screen = openPortfolioItem(603)
        click(find(screen, DocumentViewerFragment::class.java).requireView(), R.id.btn_open_docs)
        // No in-app screen opens; a view intent is handed to another app, so it is read from the
        // queue rather than followed.
        val viewer = started()!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The file is shared through the app's FileProvider authority, not as a plain file path.
        assertEquals("mu.sekolah.android.provider", viewer.data!!.authority)
        assertTrue(viewer.data!!.path!!.endsWith("file.docx"))
        // the viewer shown again (the user comes back to it) leaves the saved file as it was
        val saved = File(app.getExternalFilesDir(null), "file.docx")
        val size = saved.length()
        val document = find(screen, DocumentViewerFragment::class.java)
        // Detaching and attaching recreates the fragment's view, as happens when the user returns
        // to it.
        document.parentFragmentManager.beginTransaction().detach(document).commitNow()
        document.parentFragmentManager.beginTransaction().attach(document).commitNow()
        AppHost.settle()
        assertTrue(size > 0)
        // The file must already be non-empty, and the same size after the view returns, so
        // reshowing does not rewrite or empty it.
        assertEquals(size, saved.length())
    }

    @Test
    fun documentOfAQuizQuestionOpensInThePdfViewer() {
        // the first four answers given; the quiz resumes at the question with the document
        val attempt = post("program/quiz/start/", JSONObject().put("resource_id", 1007)).getJSONObject("data").getJSONObject("activity").getInt("id")
        // Answers positions one to four in order, each moving on, so the quiz resumes at the fifth
        // question, the one with the document.
        for ((position, answer) in listOf(1 to 711, 2 to 721, 3 to 732, 4 to 743)) {
            post("program/quiz/answer/", JSONObject().put("activity_id", attempt).put("question_position", position).put("is_next", true)
                .put("answer", org.json.JSONArray().put(JSONObject().put("id", answer))))
        }
        val (programUserId, content) = content(1, 1007)
        // The intro gets the same content and ids that the activity list gives, looked up as in
        // the other tests.
        val intro = AppHost.launch(Intent(app, QuizIntroActivity::class.java).putExtra("toolbar_title", content.title)
            .putExtra("program_chapter_id", programUserId).putExtra("chapter_id", 1007).putExtra("fragment_chapter", content)) as FragmentActivity
        AppHost.settle()
        // Entering resumes the attempt already on the server instead of starting fresh.
        find(intro, QuizIntroFragment::class.java).viewDataBinding.btnEnter.performClick()
        AppHost.settle()
        val quiz = AppHost.followStart() as FragmentActivity
        AppHost.settle()
        val document = find(quiz, DocumentQuestionFragment::class.java).requireView()
        // The document question shows its own label on the open button.
        assertEquals("Buka Lampiran", document.findViewById<TextView>(R.id.btn_open_docs).text.toString())
        click(document, R.id.btn_open_docs)
        val pdf = AppHost.followStart()!!.also { AppHost.settle() }
        assertEquals(5, pdf.findViewById<PDFView>(R.id.pdfView).pageCount)
        // The question's attachment opens in the PDF reader and is fetched from the stub server.
        assertTrue(api.state().requests().contains("GET /files/sudut-istimewa.pdf"))
    }
}
