/*
 * A Robolectric test follows notifications end to end. A Firebase push handed to the messaging
 * service updates the bell badge on the home tab. The bell opens NotificationActivity with its
 * tabs, and opening one notification lowers both the server's unread count and count_notif in
 * shared preferences. One server started in the companion is reset before each test, and setUp
 * signs in before any screen launches. clickText finds a shown TextView by its trimmed text and
 * clicks the nearest ancestor that has a click listener.
 */
package mu.sekolah.android

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.account.notification.HomeFragment
import com.google.firebase.messaging.RemoteMessage
import mu.sekolah.android.service.FirebaseCloudMessagingService
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.notification.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiServer

/** Notifications: the home bell, the Program and Info tabs, a notification read and the counters that follow. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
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

    /**
     * The home tab's fragment sits in frame_tab. The cast fails if another tab is selected.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_tab) as HomeFragment

    private fun badge(main: MainActivity) = home(main).viewDataBinding.appBarInclude.notifLayout.countBadge

    @Test
    fun bellOpensTheTabsAndReadingOneLowersTheCounters() {
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // A push asks the server for the unread count, which the bell's badge shows.
        val push = mapOf("title" to "Promo", "body" to "Diskon", "tag" to "promo", "create_date" to "2026-12-16 10:00:00",
            "icon" to "", "data" to "", "status" to "0", "link" to "")
        // The service is built and created through Robolectric, and onMessageReceived is then
        // called directly on it.
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        AppHost.settle()
        assertEquals(View.VISIBLE, badge(main).visibility)
        assertEquals("2", badge(main).text.toString())

        home(main).viewDataBinding.appBarInclude.notifLayout.root.performClick()
        val tabs = AppHost.followStart() as NotificationActivity
        val program = AppHost.visibleTexts(tabs)
        assertTrue(program.toString(), program.containsAll(listOf("Program", "Info", "Materi baru tersedia")))
        // Setting the pager to index 1 shows the Info tab. The program notification must then be
        // gone from the visible texts.
        tabs.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        AppHost.settle(500)
        val info = AppHost.visibleTexts(tabs)
        assertTrue(info.toString(), info.containsAll(listOf("Menunggu pembayaran", "Promo akhir pekan")))
        assertTrue(!info.contains("Materi baru tersedia"))

        // This opens a second NotificationActivity, with fragment_index 47, on top of the tabs.
        clickText(tabs.window.decorView, "Menunggu pembayaran")
        val detail = AppHost.followStart() as NotificationActivity
        assertEquals(47, detail.intent.getIntExtra("fragment_index", 0))
        assertTrue(AppHost.visibleTexts(detail).contains("Selesaikan pembayaran INV/2025/06/0002 sebelum batas waktu."))
        // Reading one notification takes both the server's unread count and the stored count_notif
        // from 2 down to 1.
        assertEquals(1, api.state().unreadNotificationCount(api.state().userId("budisantoso")))
        assertEquals(1, app.sharedPreferences.getInt("count_notif", 0))
        // Back closes the notification tabs.
        tabs.onBackPressed()
        assertTrue(tabs.isFinishing)

        // Back on the main screen, the badge shows what is left.
        val again = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        assertEquals("1", badge(again).text.toString())
    }

    /**
     * Takes the first shown TextView, in depth-first order, whose trimmed text equals the given
     * one. It then climbs to the nearest ancestor with a click listener. The !! fails when nothing
     * matches.
     */
    private fun clickText(root: View, text: String) {
        fun find(view: View): View? {
            if (view is android.widget.TextView && view.text.toString().trim() == text && view.isShown) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(root)!!
        // If no ancestor has a listener the loop stops at the root, performClick returns false and
        // the assert fails.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        assertTrue(view.performClick())
    }
}
