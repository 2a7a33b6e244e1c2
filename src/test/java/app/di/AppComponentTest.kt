/*
 * The manifest's Application comes from Robolectric, and a splash activity is then created. The
 * test checks that the Application's injector is set, that the activity holds the very same
 * SharedPreferences instance (identity, through assertSame), and that its repository has an API.
 */
package app.di

import mu.sekolah.android.SekolahmuApplication
import mu.sekolah.android.ui.splash.SplashScreenActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    /** The manifest's Application builds the component, which injects the Application and each activity. */
    @Test
    fun applicationFromTheManifestInjectsPreferencesAndRepository() {
        val app = RuntimeEnvironment.getApplication() as SekolahmuApplication
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()

        assertNotNull(app.androidInjector)
        assertSame(app.sharedPreferences, activity.sharedPreferences)
        assertNotNull(activity.repository.api)
    }
}
