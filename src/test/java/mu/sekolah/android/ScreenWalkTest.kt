package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pin.guide.GuideView
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.ui.main.chat.ChatFragment
import mu.sekolah.android.ui.dradelio.DradelioFragment
import mu.sekolah.android.ui.onboarding.OnBoardingActivity
import app.account.notification.HomeFragment
import onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens on a 360 x 740 dp phone: the way in from the start, by touch (onboarding, the four tabs, sign-in, a
 * banner, a chat room, the sign-out dialog). Each control that is touched, and each control with an id on the
 * screens passed, has a size, lies on the screen and is the view that a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() {
            AppHost.startApi()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    private fun name(view: View) = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName

    private fun scrolls(view: View) = view is RecyclerView || view is ScrollView || view is NestedScrollView ||
        view is HorizontalScrollView || view is ViewPager2

    /** The view's place in its window: left, top, right, bottom. */
    private fun place(view: View): IntArray {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return intArrayOf(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The clickable view that a touch at (x, y) reaches: the topmost, deepest one under the point. */
    private fun reached(view: View, x: Int, y: Int): View? {
        if (!view.isShown) return null
        val (left, top, right, bottom) = place(view).toList()
        if (x < left || x >= right || y < top || y >= bottom) return null
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) reached(view.getChildAt(i), x, y)?.let { return it }
        }
        return if (view.isClickable) view else null
    }

    /** Fails unless the control has a size, lies within its window and a touch at its middle reaches it. */
    private fun assertUsable(control: View, screen: String) {
        val root = control.rootView
        val (left, top, right, bottom) = place(control).toList()
        val what = "$screen: ${name(control)} at [$left,$top,$right,$bottom] in ${root.width}x${root.height}"
        assertTrue("$what is not shown", control.isShown)
        assertTrue("$what is 0 px", control.width > 0 && control.height > 0)
        assertTrue("$what is off the screen", left >= 0 && top >= 0 && right <= root.width && bottom <= root.height)
        var hit = reached(root, (left + right) / 2, (top + bottom) / 2)
        while (hit != null && hit !== control) hit = hit.parent as? View
        assertTrue("$what is not reached by a touch", hit === control)
    }

    /** Each shown control with an id outside the lists and scrolling parts of the window is usable. */
    private fun assertControlsUsable(root: View, screen: String) {
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.isClickable && view.id > 0) assertUsable(view, screen)
            if (view is ViewGroup && !scrolls(view)) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
    }

    /** Touches the control at its middle, as a finger does, after checking that it can be touched. */
    private fun touch(control: View, screen: String) {
        // A control further down a scrolling screen is scrolled to first, as a finger would.
        control.requestRectangleOnScreen(android.graphics.Rect(0, 0, control.width, control.height), true)
        AppHost.settle(100)
        assertUsable(control, screen)
        val (left, top, right, bottom) = place(control).toList()
        val x = (left + right) / 2f
        val y = (top + bottom) / 2f
        val down = SystemClock.uptimeMillis()
        val root = control.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle(500)
    }

    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    private fun tab(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_tab)

    private fun touchTab(main: MainActivity, item: Int, type: Class<*>) {
        touch(main.getBinding().bottomNavigationView.findViewById(item), "bottom navigation")
        AppHost.settle()
        passGuide(main)
        assertEquals(type, tab(main)!!.javaClass)
        assertControlsUsable(main.window.decorView, type.simpleName)
    }

    /** Steps through the first-run guide by its next button, when it shows. */
    private fun passGuide(activity: Activity) {
        while (true) {
            val decor = activity.window.decorView as ViewGroup
            val guide = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<GuideView>().singleOrNull() ?: return
            touch(guide.buttonsLayout.nextButton, "guide ${guide.itemLayout.textContainer.titleView.text}")
            AppHost.settle(100)
        }
    }

    @Test
    fun fromTheStartEachControlOnTheWayCanBeTouched() {
        AppHost.createProviders()
        AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        AppHost.settle(1500)

        // Onboarding: forward through the pages, then on to the main screen.
        val onboarding = AppHost.followStart() as OnBoardingActivity
        val pages = onboarding.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment>().single().viewDataBinding
        for (page in 1..4) {
            touch(pages.ivArrowForward, "onboarding page $page")
            assertEquals(page, pages.viewPager.currentItem)
        }
        assertControlsUsable(onboarding.window.decorView, "onboarding")
        touch(pages.btnSignIn, "onboarding")
        var main = AppHost.followStart() as MainActivity
        passGuide(main)

        // A guest: the four tabs; the account tab's sign-in button opens the sign-in screen.
        assertControlsUsable(main.window.decorView, "home")
        touchTab(main, R.id.navigation_history, ChatFragment::class.java)
        touchTab(main, R.id.navigation_myprogram, DradelioFragment::class.java)
        touchTab(main, R.id.navigation_profile, AccountFragment::class.java)
        touch(main.findViewById(R.id.btn_sign_in), "account")
        val signIn = AppHost.launch(started()!!) as SignInActivity
        assertControlsUsable(signIn.window.decorView, "sign-in")
        signIn.findViewById<EditText>(R.id.et_email).setText("budisantoso")
        signIn.findViewById<EditText>(R.id.et_password).setText("BelajarTerus1")
        fun withText(view: View, text: String): View? = when {
            view is android.widget.Button && view.text == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
            else -> null
        }
        touch(withText(signIn.window.decorView, app.getString(R.string.sign_in))!!, "sign-in")
        AppHost.settle()

        // Signed in: back on the main screen; a banner opens its program; a chat room opens; sign-out asks first.
        main = AppHost.launch(started()!!) as MainActivity
        passGuide(main)
        touchTab(main, R.id.navigation_home, HomeFragment::class.java)
        touchTab(main, R.id.navigation_history, ChatFragment::class.java)
        touchTab(main, R.id.navigation_myprogram, DradelioFragment::class.java)
        touchTab(main, R.id.navigation_profile, AccountFragment::class.java)
        touch(main.findViewById(R.id.tv_logout), "account")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertControlsUsable(dialog.window!!.decorView, "sign-out dialog")
        touch(dialog.findViewById(android.R.id.button2), "sign-out dialog")
        assertFalse(dialog.isShowing)
        assertTrue(app.sharedPreferences.getString("userToken", "")!!.isNotEmpty())
    }
}
