/*
 * Robolectric tests of the portfolio screens against a local API server: the user's own portfolio,
 * another user's portfolio opened from a link, their tabs, the subject and competency details, the
 * resource selection edits, item media and the item and detail edit forms. Every screen change
 * goes through next, which takes the last started intent, checks its fragment_index and launches
 * it, so the indexes name the screens visited. Taps find views by their shown text and climb to a
 * clickable parent, so the tests follow the labels a user sees. Results are read from the screen
 * and from the server's portfolio entries and recorded requests, and the server is reset before
 * each test.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.account.notification.HomeFragment
import app.attachment.viewer.DocumentViewerFragment
import app.attachment.viewer.ProgressiveVideoPlayerFragment
import app.attachment.viewer.YoutubeFragment
import app.databinding.HomeFragmentBinding
import app.portofolio.subject.PortofolioSubjectFragment
import mu.sekolah.android.data.model.UploadImageModel
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity
import mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity
import mu.sekolah.android.ui.upload.UploadPhotoActivity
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
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer

/** The portfolio: own, another's and from a link; its tabs, details, resource selection, item media and edits. */
@RunWith(RobolectricTestRunner::class)
class PortfolioTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * Read on each use, so it always refers to the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        // Sign-in is left to each test, since one test signs in as two different users.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
    }

    /** Budi's own portfolio, opened from the account tab of the main screen. */
    private fun ownPortfolio(): FragmentActivity {
        // Signs in before the main screen is launched, so it opens with the user's own account
        // tab.
        AppHost.signIn("budisantoso", "BelajarTerus1")
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // Selecting the profile item shows the account tab that holds the portfolio entry.
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_profile
        AppHost.settle()
        main.findViewById<View>(R.id.tv_portofolio).performClick()
        AppHost.settle()
        // The portfolio screen is started with fragment index 12.
        return next(12)
    }

    /**
     * Switches the pager to the tab at index and returns the texts shown after settling.
     */
    private fun tab(screen: Activity, index: Int): List<String> {
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = index
        AppHost.settle()
        return AppHost.visibleTexts(screen)
    }

    /** Taps the row or button that shows this text (its nearest clickable view). */
    private fun tap(screen: Activity, text: String) = tap(screen.window.decorView, text)

    /**
     * Starts from the view that shows the text and climbs parents to the first one with a click
     * listener, since the text itself is often not clickable.
     */
    private fun tap(root: View, text: String) {
        // Fails at once with the texts that are shown, so a missing label is easy to read in the
        // failure.
        var view: View? = AppHost.reachText(root, text) ?: throw AssertionError("no $text in ${AppHost.visibleTexts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // Fails with a null pointer when no ancestor has a click listener.
        view!!.performClick()
        AppHost.settle()
    }

    /** The screen that the last tap started, launched, with the fragment_index it was given. */
    private fun next(index: Int): FragmentActivity {
        // Drains all started intents and keeps the last one; last throws when nothing was started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
        // A missing extra reads as -1, so the check also fails when no index was given.
        assertEquals(index, intent.getIntExtra("fragment_index", -1))
        return AppHost.launch(intent).also { AppHost.settle() } as FragmentActivity
    }

    private fun <T : Fragment> child(screen: FragmentActivity, type: Class<T>): T? {
        // Looks at a level's fragments first, then descends into each fragment's child fragments
        // in order, returning the first instance of type.
        fun search(fragments: List<Fragment>): Fragment? =
            fragments.firstOrNull { type.isInstance(it) } ?: fragments.firstNotNullOfOrNull { search(it.childFragmentManager.fragments) }
        return search(screen.supportFragmentManager.fragments)?.let { type.cast(it) }
    }

    /** A finger drawn up the view, as a user scrolls a list. */
    private fun drag(view: View) {
        // One timestamp is used for every event, so the gesture is a single quick drag.
        val time = android.os.SystemClock.uptimeMillis()
        // Moves from y 400 to y 200 at x 100; the finger goes up, which scrolls the list toward
        // its end.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 200f,
                MotionEvent.ACTION_UP to 200f)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
        AppHost.settle()
    }

    /**
     * Reads the server's portfolio entry for portfolio 102 and the given resource.
     */
    private fun entry(resourceId: Int) = api.state().portfolioEntry(102, resourceId)

    /**
     * The entry's items as JSON objects; this fails if the entry has no items array.
     */
    private fun items(resourceId: Int) = entry(resourceId).getAsJsonArray("items").map { it.asJsonObject }

    @Test
    fun ownPortfolioFromTheAccountTabShowsItsTabsAndSharesItsLink() {
        val porto = ownPortfolio()
        val profile = AppHost.visibleTexts(porto)
        assertTrue(profile.containsAll(listOf("Budi Santoso", "Profil", "Mata Pelajaran", "Kompetensi", "SMA Negeri 1 Bandung",
            "17 Tahun", "Suka matematika dan robotika.")))
        // The subjects tab may be longer than the screen, so its texts are collected while
        // scrolling.
        tab(porto, 1)
        // the subjects list is read down to its end
        val subjects = AppHost.scrolledTexts(porto.window.decorView)
        assertTrue(subjects.containsAll(listOf("Matematika", "Kuis: Persamaan Kuadrat", "Ekonomi", "Bacaan: Anggaran Pribadi")))
        // the hidden entry stays out of the public list
        assertFalse(subjects.contains("Video: Persamaan Kuadrat"))
        // The competencies tab holds seven rows before the next page is loaded.
        val competencies = tab(porto, 2)
        assertTrue(competencies.containsAll(listOf("Berpikir Kritis", "Literasi Finansial")))
        // a drag on the list at its end brings the next page
        val page = child(porto, PortofolioSubjectFragment::class.java)!!
        assertEquals(7, page.adapter!!.itemCount)
        val list = page.mViewDataBinding.listLayout.recyclerView
        // The list is scrolled to its last row first, since only a drag at the end asks for
        // another page.
        list.scrollToPosition(page.adapter!!.itemCount - 1)
        AppHost.settle(100)
        drag(list)
        // After the drag a further competency is added at the end of the adapter's list.
        assertEquals("Pemecahan Masalah", page.adapter!!.competencies.last().competencyName)

        tap(porto, app.getString(R.string.share))
        val chooser = shadowOf(app).nextStartedActivity
        // Sharing starts a chooser, so the shared text is read from the intent wrapped in its
        // EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("academy.example/u/budisantoso"))
    }

    @Test
    fun homeShortcutAndOwnLinkOpenTheEditablePortfolio() {
        // The third label on the home screen is a shortcut into the portfolio.
        AppHost.signIn("budisantoso", "BelajarTerus1")
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_tab) as HomeFragment
        (home.mViewDataBinding as HomeFragmentBinding).labelThird.performClick()
        AppHost.settle()
        val porto = next(12)
        // Opened from the shortcut, the portfolio is in edit mode, so the subjects tab shows the
        // change link.
        assertTrue(porto.intent.getBooleanExtra("portofolio_edit_mode", false))
        assertTrue(tab(porto, 1).contains(app.getString(R.string.change)))

        // A profile link naming the signed-in user opens the same editable portfolio.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.academy.example/u/budisantoso"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, MainActivity::class.java)
        AppHost.launch(link)
        val own = next(12)
        assertTrue(own.intent.getBooleanExtra("portofolio_edit_mode", false))
        assertTrue(tab(own, 1).contains(app.getString(R.string.change)))
    }

    @Test
    fun anotherUsersPortfolioFromItsLinkIsReadOnlyAndItsHiddenDetailIsRefused() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        // The owner's token is saved before the second sign-in, so it can still be sent later as
        // that user.
        val owner = app.sharedPreferences.getString("userToken", "")!!
        AppHost.signIn("sitirahma", "Rahasia123")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.academy.example/u/budisantoso"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setClass(app, MainActivity::class.java)
        AppHost.launch(link)
        val porto = next(12)
        // Reading with a default of true ensures the extra is really present and false.
        assertFalse(porto.intent.getBooleanExtra("portofolio_edit_mode", true))
        assertTrue(AppHost.visibleTexts(porto).containsAll(listOf("Budi Santoso", "SMA Negeri 1 Bandung")))
        // no share item on another's portfolio, no change link on its subjects
        assertFalse(AppHost.visibleTexts(porto).contains(app.getString(R.string.share)))
        val subjects = tab(porto, 1)
        assertTrue(subjects.contains("Kuis: Persamaan Kuadrat"))
        // Read-only mode shows no change link on the subjects tab.
        assertFalse(subjects.contains(app.getString(R.string.change)))

        // the owner hides the entry meanwhile: its detail is refused with the server's message
        val hide = Request.Builder().url(api.baseUrl() + "program/portofolio/subject/edit/1").header("Authorization", owner)
            .post(RequestBody.create(MediaType.parse("application/json"), "[{\"resource_id\":1003,\"status\":0}]")).build()
        // Hides resource 1003 on the server with the owner's token while the other user's screen
        // is still open.
        OkHttpClient().newCall(hide).execute().close()
        tap(porto, "Kuis: Persamaan Kuadrat")
        // The list still shows the entry, but its detail screen, index 13, shows the server's
        // not-found message.
        assertTrue(AppHost.visibleTexts(next(13)).contains("Portofolio tidak ditemukan"))
    }

    @Test
    fun subjectAndCompetencyDetailsListTheirItems() {
        val porto = ownPortfolio()
        tab(porto, 1)
        tap(porto, "Kuis: Persamaan Kuadrat")
        val subject = next(13)
        assertTrue(AppHost.visibleTexts(subject).containsAll(listOf("Kuis: Persamaan Kuadrat", "Catatan penyelesaian soal kuadrat",
            "Rangkuman rumus kuadrat", "Presentasi soal kuadrat", "Video penjelasan di YouTube")))

        tab(porto, 2)
        tap(porto, "Bacaan: Anggaran Pribadi")
        val competency = next(16)
        assertTrue(AppHost.visibleTexts(competency).contains("Bacaan: Anggaran Pribadi"))
        // The competency detail is loaded with a request that names portfolio 102 and resource
        // 4001.
        assertTrue(api.state().requests().contains("GET /program/portofolio/competency/102/4001/2"))
    }

    @Test
    fun selectionEditShowsAHiddenResource() {
        val porto = ownPortfolio()
        tab(porto, 1)
        // The change link on the subjects tab opens the selection screen, index 14, which lists
        // hidden resources too.
        tap(porto, app.getString(R.string.change))
        val edit = next(14)
        val texts = AppHost.visibleTexts(edit)
        assertTrue(texts.containsAll(listOf("Kuis: Persamaan Kuadrat", "Video: Persamaan Kuadrat")))
        // Ticking the hidden video's box and saving, after confirming in the dialog, makes entry
        // 1001 visible.
        boxOf(edit, "Video: Persamaan Kuadrat").performClick()
        AppHost.settle()
        edit.findViewById<View>(R.id.btn_save).performClick()
        AppHost.settle()
        // Saving asks first; the save button in the dialog sends the change and closes the screen.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.save))
        assertTrue(edit.isFinishing)
        assertTrue(entry(1001).get("status").asBoolean)

        // the competency selection hides it again
        tab(porto, 2)
        // The competency tab's change link opens its own selection screen, index 17.
        tap(porto, app.getString(R.string.change))
        val competency = next(17)
        assertTrue(AppHost.visibleTexts(competency).containsAll(listOf("Kuis: Persamaan Kuadrat", "Video: Persamaan Kuadrat")))
        // Unticking the same resource there hides it again, so entry 1001's status returns to
        // false.
        boxOf(competency, "Video: Persamaan Kuadrat").performClick()
        competency.findViewById<View>(R.id.btn_save).performClick()
        AppHost.settle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.save))
        assertTrue(competency.isFinishing)
        assertFalse(entry(1001).get("status").asBoolean)
    }

    /** The selection check box of the resource row with this title. */
    private fun boxOf(screen: Activity, title: String): CheckBox {
        // Collects every shown check box in the tree, in depth-first order.
        val boxes = mutableListOf<CheckBox>()
        fun walk(v: View) {
            if (v is CheckBox && v.isShown) boxes.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        // The check box's parent holds the row's description; the first row whose text matches
        // title is returned.
        return boxes.first { (it.parent as View).findViewById<TextView>(R.id.tv_description).text == title }
    }

    @Test
    fun itemMediaOpensInTheContentViewers() {
        val porto = ownPortfolio()
        tab(porto, 1)
        tap(porto, "Kuis: Persamaan Kuadrat")
        val subject = next(13)
        val viewers = listOf("Rangkuman rumus kuadrat" to DocumentViewerFragment::class.java,
            "Presentasi soal kuadrat" to ProgressiveVideoPlayerFragment::class.java,
            "Video penjelasan di YouTube" to YoutubeFragment::class.java)
        // Each caption should open item screen 18 with the viewer fragment that suits its media.
        for ((caption, viewer) in viewers) {
            tap(subject, caption)
            val item = next(18)
            assertTrue(caption, child(item, viewer) != null)
            assertTrue(caption + AppHost.visibleTexts(item), AppHost.visibleTexts(item).contains(caption))
            // The item screen is closed so the next tap is made on the subject screen again.
            item.finish()
        }
        // The image item shows its picture in the cover view rather than in a viewer fragment.
        tap(subject, "Catatan penyelesaian soal kuadrat")
        val image = next(18)
        assertTrue(image.findViewById<View>(R.id.iv_cover).isShown)
    }

    @Test
    fun itemEditSavesItsTitleAndDescriptionAndRefusesAnEmptyTitle() {
        val porto = ownPortfolio()
        tab(porto, 1)
        tap(porto, "Kuis: Persamaan Kuadrat")
        val subject = next(13)
        tap(subject, "Rangkuman rumus kuadrat")
        val item = next(18)
        val title = item.findViewById<EditText>(R.id.et_title)
        // The title field stays locked until the update button is tapped.
        assertFalse(title.isEnabled)
        item.findViewById<View>(R.id.btn_update).performClick()
        assertTrue(title.isEnabled)
        title.setText("")
        // Saving with an empty title is sent to the server, which refuses it.
        item.findViewById<View>(R.id.btn_save).performClick()
        AppHost.settle()
        // the server refuses an empty title: the form stays open and the item keeps its caption
        assertFalse(item.isFinishing)
        // The server keeps the old caption of item 602 in resource 1003.
        assertEquals("Rangkuman rumus kuadrat", items(1003).first { it.get("id").asInt == 602 }.get("caption").asString)
        title.setText("Rangkuman rumus kuadrat (revisi)")
        item.findViewById<EditText>(R.id.et_description).setText("Sudah diperiksa guru.")
        item.findViewById<View>(R.id.btn_save).performClick()
        AppHost.settle()
        // A valid title saves and closes the item screen; the description is stored as porto_desc.
        assertTrue(item.isFinishing)
        val saved = items(1003).first { it.get("id").asInt == 602 }
        assertEquals("Rangkuman rumus kuadrat (revisi)", saved.get("caption").asString)
        assertEquals("Sudah diperiksa guru.", saved.get("porto_desc").asString)
    }

    @Test
    fun detailEditSavesTitleDescriptionAndUploadedImage() {
        val porto = ownPortfolio()
        tab(porto, 1)
        tap(porto, "Kuis: Persamaan Kuadrat")
        val subject = next(13)
        // The update button on the subject detail opens its edit form, index 20, filled with the
        // current title.
        subject.findViewById<View>(R.id.btn_update).performClick()
        AppHost.settle()
        val form = next(20)
        assertEquals("Kuis: Persamaan Kuadrat", form.findViewById<EditText>(R.id.et_title).text.toString())
        // The upload icon starts the photo upload screen; its result is delivered directly, not by
        // running that screen.
        form.findViewById<View>(R.id.iv_upload).performClick()
        val upload = shadowOf(app).nextStartedActivity
        assertEquals(UploadPhotoActivity::class.java.name, upload.component!!.className)
        // The result carries the uploaded image's URL in the type_upload extra, which the form
        // stores as the new cover.
        shadowOf(form).receiveResult(upload, Activity.RESULT_OK,
            Intent().putExtra("type_upload", UploadImageModel.Data(url = "${api.baseUrl()}img/porto-sampul.png")))
        form.findViewById<EditText>(R.id.et_title).setText("Kuis kuadrat: hasil terbaik")
        form.findViewById<View>(R.id.btn_save).performClick()
        AppHost.settle()
        assertTrue(form.isFinishing)
        val e = entry(1003)
        assertEquals("Kuis kuadrat: hasil terbaik", e.get("resource_title").asString)
        // Saving stores the new title as resource_title and the uploaded URL as resource_avatar.
        assertTrue(e.get("resource_avatar").asString.endsWith("img/porto-sampul.png"))
    }
}
