/*
 * Drives the app's deep links under Robolectric against a stub API server that starts once per
 * class and is reset before each test. Each test builds a browsable VIEW intent, checks that the
 * package manager resolves it to MainActivity, and launches it there. It then drains the
 * application's queue of started activities to find the screen that MainActivity forwarded to.
 * Because reading the queue also empties it, each link's starts are read right after that link is
 * opened, before the next link is tried.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.partner.PartnerActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity
import mu.sekolah.android.ui.product.search.ProductSearchActivity
import mu.sekolah.android.ui.program.ProgramActivity
import mu.sekolah.android.ui.program.ProgramDetailAccessType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Deep links (app/base/BaseDeeplinkActivity): each kind opens its screen; the e-mail verification link verifies. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {
    companion object {
        /**
         * Shared by every test in the class, so each test resets it in setUp rather than starting
         * a new server.
         */
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            // @JvmStatic is needed because JUnit calls @BeforeClass methods as static methods, and
            // a companion function is not static without it.
            api = AppHost.startApi()
        }
    }

    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        // The shared server is reset before providers are created and preferences are written, so
        // state left by an earlier test does not leak into this one.
        api.reset()
        AppHost.createProviders()
        // commit() writes synchronously, so the flag is stored before any activity is launched and
        // reads it.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
    }

    /** Opens the link as Android does: the activity whose filter takes it. */
    private fun open(link: String): Activity {
        // The BROWSABLE category limits resolution to filters that declare it, as for a link
        // tapped in a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The !! fails the test at once if no activity's filter claims the link.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        // Every link in these tests must first land on MainActivity, which then decides which
        // screen to start.
        assertEquals(MainActivity::class.java.name, target.name)
        // setClassName makes the intent explicit, so the launch goes to the resolved activity
        // rather than being resolved again.
        return AppHost.launch(intent.setClassName(app, target.name))
    }

    /** The texts of the screen that the link started, launched. */
    private fun opened(type: Class<out Activity>): List<String> {
        // Each nextStartedActivity call removes an entry, and the sequence ends at the first null,
        // so this empties the queue.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // Uses the last start of the wanted type, because a link may start several activities.
        // This throws if the link started none of that type.
        val intent = started.last { it.component?.className == type.name }
        // The forwarded intent is only recorded, so it is launched here, and settle lets its loads
        // finish before the texts are read.
        return AppHost.visibleTexts(AppHost.launch(intent).also { AppHost.settle() })
    }

    @Test
    fun eachKindOfLinkOpensItsScreenWithItsData() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        val site = "https://www.academy.example"
        // Each triple holds a link, the screen it must reach, and a text that shows the screen
        // loaded that link's own data. The last one uses the app's own scheme, where the type is
        // in the host.
        val links = listOf(
            Triple("$site/aktivitas/1001", ProgramActivity::class.java, "oleh Universitas Nusantara Terbuka"),
            Triple("$site/courses/persiapan-utbk-saintek", ProgramActivity::class.java, "oleh Bimbel Cerdas Nusantara"),
            Triple("$site/program/persiapan-utbk-saintek", ProgramActivity::class.java, "oleh Bimbel Cerdas Nusantara"),
            Triple("$site/mitra/universitas-nusantara-terbuka", PartnerActivity::class.java, "oleh Universitas Nusantara Terbuka"),
            Triple("$site/project/proyek-talenta-digital", PartnerActivity::class.java, "Pemasaran Digital untuk UMKM"),
            Triple("$site/pencarian?s=python", ProductSearchActivity::class.java, "Dasar Pemrograman Python"),
            Triple("$site/history", PaymentActivity::class.java, "Menunggu Pembayaran"),
            Triple("$site/u/budisantoso", PortofolioCollapsingActivity::class.java, "SMA Negeri 1 Bandung"),
            Triple("sekolahmu://courses/literasi-keuangan-remaja", ProgramActivity::class.java, "oleh Akademia"))
        // Links run one after another in one test; opened() empties the queue each time, so an
        // earlier link's starts cannot match a later type.
        for ((link, type, text) in links) {
            open(link)
            val texts = opened(type)
            assertTrue("$link: $text not in $texts", texts.contains(text))
        }
    }

    @Test
    fun programLinksOpenTheProgramAndCourseLinksItsActivity() {
        val site = "https://www.academy.example"
        // The same slug under the program and courses paths must reach ProgramActivity with
        // different access types.
        for ((link, access) in listOf("$site/program/persiapan-utbk-saintek" to ProgramDetailAccessType.DEEPLINK_PROGRAM,
                "$site/courses/persiapan-utbk-saintek" to ProgramDetailAccessType.DEEPLINK_ACTIVITY)) {
            open(link)
            // last() walks the whole sequence, so this also empties the queue before the next link
            // is opened.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == ProgramActivity::class.java.name }
            // The link is the assertion message, so a failure names the pair that broke.
            assertEquals(link, access, started.getSerializableExtra("program_detail_access_type"))
        }
    }

    @Test
    fun payLinkLoadsItsInvoice() {
        AppHost.signIn("budisantoso", "BelajarTerus1")
        open("https://www.academy.example/payment/x/5002")
        // On the web link, the invoice number is the path segment that follows x.
        assertTrue(api.state().requests().contains("GET /payment/v2/invoice/5002"))
        // The app's own scheme names the type in the host, so the invoice number is the only path segment.
        open("sekolahmu://payment/5001")
        assertTrue(api.state().requests().contains("GET /payment/v2/invoice/5001"))
        // Neither pay link may leave a dialog showing.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theSiteRootOpensTheHome() {
        val main = open("https://www.academy.example/")
        assertTrue(main is MainActivity && !main.isFinishing)
        // Nothing else was started, so MainActivity itself handles the site root.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none())
    }

    @Test
    fun emailVerificationLinkVerifiesTheAddress() {
        // The user's id is read before the link is opened, so that user's verification state can
        // be checked afterwards.
        val siti = api.state().userId("siti.rahma@contoh.id")
        // The verification and code query parameters make the link verify an address even though
        // its path names a program.
        open("https://www.academy.example/program/1001?verification=siti.rahma@contoh.id&code=482913")
        assertTrue(api.state().isEmailVerified(siti))
        // The latest dialog is expected to be the success message, and window!! fails the test if
        // it has no window.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppHost.visibleTexts(dialog).contains(app.getString(R.string.message_verification_email_succeed)))
    }
}
