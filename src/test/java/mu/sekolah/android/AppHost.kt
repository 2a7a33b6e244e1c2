package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.util.saveLogin
import mu.sekolah.android.util.Host
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import stubs.api.ApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** What Android does for the app and Robolectric leaves out: providers, starting the activities the app asks for. */
object AppHost {
    private const val FRAME = 16L
    private var server: ApiServer? = null

    /**
     * The API stand-in, started once and set as the app's API; call it before the Application is created (in a
     * @BeforeClass), since the Application reads the base URL when it builds its component. Each call resets its
     * state to the seed.
     */
    fun startApi(): ApiServer {
        // Set as the app's API on each call: a test class with another configuration (ScreenWalkTest) runs in a
        // sandbox of its own, whose own stand-in set the address in between.
        val api = (server ?: ApiServer().start().also { server = it }).useAsAppApi()
        api.reset()
        return api
    }

    /** Signs in through the stand-in and keeps the answer as the app's sign-in does (BaseViewModel.saveLogin). */
    fun signIn(login: String, password: String) {
        val app = RuntimeEnvironment.getApplication() as SekolahmuApplication
        val body = JSONObject().put("email", login).put("password", password).toString()
        val request = Request.Builder().url(server!!.baseUrl() + "user/login/")
            .header("Authorization", Host.defaultToken())
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        val answer = OkHttpClient().newCall(request).execute().body()!!.string()
        saveLogin(app.sharedPreferences, answer)
    }

    /** Creates the content providers of the merged manifest (the libraries' init providers). */
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(type).create(provider)
        }
    }

    /** Starts, resumes and shows the activity that the intent names, then lets its first work finish. */
    fun launch(intent: Intent): Activity {
        // Frames come with the clock, as on a device, so an endless animation does not hold the main thread.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME))
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** The activity that the app started last since the previous call, launched; null when it started none. */
    fun followStart(): Activity? {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        while (true) {
            next = shadowOf(app).nextStartedActivity ?: break
        }
        return next?.let { launch(it) }
    }

    /**
     * Lets the given time pass on the main thread's clock, frame by frame, while background calls (the API on the
     * I/O threads) answer and the main thread handles the answers.
     */
    fun settle(millis: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        for (frame in 0 until millis / FRAME) {
            looper.idleFor(Duration.ofMillis(FRAME))
            Thread.sleep(FRAME)
        }
        looper.idle()
    }

    /** Settles until done() holds (answers come from the stand-in on other threads), at most millis; returns done(). */
    fun settleUntil(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) settle(100)
        return done()
    }

    /** The texts that the screen shows, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** The texts that a window's views show, top to bottom, with those that a vertical scroll brings up. */
    fun visibleTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun scrolls(view: View) = view.canScrollVertically(1) || view.canScrollVertically(-1) ||
            view is RecyclerView || view is NestedScrollView || view is ScrollView
        fun walk(view: View, scrolled: Boolean) {
            if (!view.isShown) return
            // Only what lies on the screen, or below or above it in a scrolling column: a pager's other pages are
            // laid out beside it.
            if (view is TextView && view.text.isNotBlank() && (view.getGlobalVisibleRect(Rect()) || scrolled && across(view, root))) {
                texts.add(view.text.toString().trim())
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), scrolled || scrolls(view))
        }
        // A part of a window (a fragment's view) may itself lie in a scrolling column or list.
        walk(root, generateSequence(root.parent as? View) { it.parent as? View }.any { scrolls(it) })
        return texts
    }

    /** The scrolling columns and lists of a window that lie across it (not on a pager's other page). */
    private fun columns(root: View): List<View> {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            if ((view.canScrollVertically(1) || view.canScrollVertically(-1)) && across(view, root)) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    /**
     * The texts that a window shows while a reader scrolls each of its columns and lists down to the end (the rows
     * that a list lays out only when they come up included); each is back at its top after.
     */
    fun scrolledTexts(root: View): List<String> {
        val texts = LinkedHashSet(visibleTexts(root))
        for (column in columns(root)) {
            var steps = 0
            while (column.canScrollVertically(1) && steps++ < 50) {
                column.scrollBy(0, maxOf(column.height / 2, 1))
                settle(50)
                texts.addAll(visibleTexts(root))
            }
            if (column is RecyclerView) column.scrollToPosition(0) else column.scrollTo(0, 0)
            settle(50)
        }
        return texts.toList()
    }

    /**
     * The shown text view with this text, brought on the screen as a user scrolls to it: a view further down a
     * column is scrolled into sight, and a list is scrolled down until the row comes up. Null when none has it.
     */
    fun reachText(root: View, text: String): TextView? {
        fun find(view: View): TextView? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text && across(view, root)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var found = find(root)
        for (column in columns(root)) {
            var steps = 0
            while (found == null && column.canScrollVertically(1) && steps++ < 50) {
                column.scrollBy(0, maxOf(column.height / 2, 1))
                settle(50)
                found = find(root)
            }
        }
        found?.let {
            it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true)
            settle(50)
        }
        return found?.takeIf { it.getGlobalVisibleRect(Rect()) }
    }

    /** Whether the view lies within the window's width (not on a pager's other page). */
    private fun across(view: View, root: View): Boolean {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return view.width > 0 && at[0] >= 0 && at[0] + view.width <= root.width
    }

    /** Draws the screen into a PNG file. */
    fun savePicture(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
