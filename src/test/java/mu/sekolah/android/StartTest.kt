/*
 * Robolectric tests of the app's start, run against the API that AppHost starts once for the
 * class, with AppHost.createProviders called again before each test. Most tests launch from the
 * launcher intent, give the splash 1500 ms through AppHost.settle, and then check the type of what
 * AppHost.followStart returns. They cover the five onboarding pages and the isOnBoardingLaunch
 * flag stored on leaving them, back pressed during the splash, the order of the bottom menu and
 * the data each tab shows. They also cover how each NavigationType in the navigation_type extra
 * picks a tab and, for three of them, a screen opened over the home tab.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.account.notification.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import mu.sekolah.android.ui.dradelio.DradelioFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.ui.main.chat.ChatFragment
import mu.sekolah.android.ui.onboarding.OnBoardingActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.product.search.ProductSearchActivity
import mu.sekolah.android.util.Constant.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: splash, onboarding, the main screen with its four tabs and the "navigation_type" extra. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() {
            AppHost.startApi()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    /**
     * Runs before each test, so every test gets its own call to createProviders.
     */
    @Before
    fun createProviders() = AppHost.createProviders()

    /**
     * The launcher intent resolves to the manifest's launcher activity (the splash); the 1500 ms
     * passed to settle is the time it is given before the next screen is looked for.
     */
    private fun launchFromLauncher() =
        AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).also { AppHost.settle(1500) }

    /**
     * R.id.frame_tab holds the current tab's fragment; findFragmentById gives null when none is
     * attached there.
     */
    private fun tab(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.frame_tab)

    @Test
    fun firstLaunchShowsOnboardingThenMain() {
        launchFromLauncher()
        val onboarding = AppHost.followStart() as OnBoardingActivity
        val pager = onboarding.findViewById<ViewPager2>(R.id.view_pager)
        // Five pages, so index 4 is the last one; setting it directly skips the forward arrow that
        // ScreenWalkTest touches page by page.
        assertEquals(5, pager.adapter!!.itemCount)
        pager.currentItem = 4
        AppHost.settle(300)
        val toMain = onboarding.findViewById<View>(R.id.btn_sign_in)
        assertTrue(toMain.isShown)
        // performClick runs the button's listener without a touch, so this checks where the button
        // leads, not whether a finger can reach it.
        toMain.performClick()

        assertTrue(AppHost.followStart() is MainActivity)
        // Leaving onboarding stores isOnBoardingLaunch as true;
        // laterLaunchOpensMainWithTheHomeTabLoaded sets the same flag by hand to skip onboarding.
        assertTrue(app.sharedPreferences.getBoolean("isOnBoardingLaunch", false))
    }

    @Test
    fun backDuringTheSplashClosesItAndNothingOpensAfterIt() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName gives Class<*>, so the cast to Class<Activity> is unchecked.
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        AppHost.settle(300)
        splash.get().onBackPressed()
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        // After the splash is destroyed, a further 1500 ms must still start nothing, so no delayed
        // start outlives the back press.
        AppHost.settle(1500)
        assertNull(AppHost.followStart())
    }

    @Test
    fun laterLaunchOpensMainWithTheHomeTabLoaded() {
        // commit() writes synchronously, so the flag is stored before the launch reads it.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
        launchFromLauncher()
        val main = AppHost.followStart() as MainActivity

        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).menu
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_history, R.id.navigation_myprogram, R.id.navigation_profile),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertTrue(tab(main) is HomeFragment)
        // A program title must be among the visible texts, so the home tab has loaded its data and
        // not only its layout.
        assertTrue(AppHost.visibleTexts(main).contains("Matematika Dasar untuk SMA"))
    }

    @Test
    fun tabsSwitchAndEachLoadsItsData() {
        // Signed in first, so the account tab has a user whose name ("Budi Santoso") it can show.
        AppHost.signIn("budisantoso", "BelajarTerus1")
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        val nav = main.getBinding().bottomNavigationView
        // Home comes last, after the other three, so its fragment is checked again after it has
        // been replaced.
        val expected = listOf(
            Triple(R.id.navigation_history, ChatFragment::class.java, "Tanyamu"),
            Triple(R.id.navigation_myprogram, DradelioFragment::class.java, "Literasi Keuangan untuk Remaja"),
            Triple(R.id.navigation_profile, AccountFragment::class.java, "Budi Santoso"),
            Triple(R.id.navigation_home, HomeFragment::class.java, "Matematika Dasar untuk SMA"))
        for ((item, type, text) in expected) {
            // Setting selectedItemId runs the same item-selected listener as a tap on the item.
            nav.selectedItemId = item
            AppHost.settle()
            assertEquals(type, tab(main)!!.javaClass)
            val texts = AppHost.visibleTexts(main)
            assertTrue("$text not in $texts", texts.contains(text))
        }
    }

    @Test
    fun navigationTypeExtraPicksTheTabOrOpensItsScreen() {
        // Every NavigationType needs an entry: a missing one gives null here and fails against the
        // selected item id.
        val tabs = mapOf(NavigationType.HOME to R.id.navigation_home, NavigationType.PRESTASI to R.id.navigation_home,
            NavigationType.TANYAMU to R.id.navigation_history, NavigationType.DRADELIO to R.id.navigation_myprogram,
            NavigationType.ACCOUNT to R.id.navigation_profile, NavigationType.HISTORY to R.id.navigation_home,
            NavigationType.SEARCH to R.id.navigation_home, NavigationType.SHOPPING_CART to R.id.navigation_home)
        // The screen opened over the home tab, with its fragment_index (purchase history 37, cart 34).
        val screens = mapOf(NavigationType.HISTORY to Pair(PaymentActivity::class.java, 37),
            NavigationType.SEARCH to Pair(ProductSearchActivity::class.java, -1),
            NavigationType.SHOPPING_CART to Pair(PaymentActivity::class.java, 34))
        for (type in NavigationType.values()) {
            // A fresh MainActivity for each value; the next started activity is that value's
            // screen, or null when the value only picks a tab.
            val main = AppHost.launch(Intent(app, MainActivity::class.java).putExtra("navigation_type", type)) as MainActivity
            assertEquals(type.name, tabs[type], main.getBinding().bottomNavigationView.selectedItemId)
            val started = shadowOf(app).nextStartedActivity
            val screen = screens[type]
            assertEquals(type.name, screen?.first?.name, started?.component?.className)
            // When screen is not null, started is not null either, since the class-name assertion
            // above would already have failed.
            if (screen != null) assertEquals(screen.second, started.getIntExtra("fragment_index", -1))
            // Finishing and idling the main looper ends this screen before the next value is
            // launched.
            main.finish()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
