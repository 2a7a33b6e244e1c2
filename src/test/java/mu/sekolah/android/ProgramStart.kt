package mu.sekolah.android

import android.app.Activity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import mu.sekolah.android.ui.onboarding.OnBoardingActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: runs the program from its launcher activity under Robolectric against the API stand-in,
 * prints each screen it reaches with its texts and saves a picture of the last one (target/start/last-screen.png).
 * Its name keeps it out of the test run; `bash build/start` runs it.
 * `-Dstart.launches=N` launches the program N times (default 2: the first launch and a later one).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    companion object {
        @BeforeClass @JvmStatic
        fun startApi() = println("API stand-in at ${AppHost.startApi().baseUrl()}")
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.createProviders()
        val launches = System.getProperty("start.launches", "2").toInt()
        var screen: Activity? = null
        for (launch in 1..launches) {
            println("=== launch $launch")
            screen = show(AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
            AppHost.settle(1500) // the splash shows for 1.3 s
            screen = show(AppHost.followStart() ?: screen)
            if (screen is OnBoardingActivity) {
                val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
                for (page in 1 until pager.adapter!!.itemCount) {
                    pager.currentItem = page
                    AppHost.settle(300)
                    show(screen, "page ${page + 1}")
                }
                screen.findViewById<TextView>(R.id.btn_sign_in).performClick()
                screen = show(AppHost.followStart() ?: screen)
            }
        }
        AppHost.savePicture(screen!!, File("target/start/last-screen.png"))
        println("picture of the last screen: target/start/last-screen.png")
    }

    private fun show(screen: Activity, part: String = ""): Activity {
        println("--- ${screen.javaClass.simpleName} $part")
        AppHost.visibleTexts(screen).forEach { println("    $it") }
        return screen
    }
}
