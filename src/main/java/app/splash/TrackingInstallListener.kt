package app.splash

import app.util.saveBoolean
import h0.c.a.a.c

class TrackingInstallListener(private val splash: SplashFragment) : c {

    // Code 0 marks the install as tracked; codes 0, 1 and 2 all close the client.
    override fun a(responseCode: Int) {
        when (responseCode) {
            0 -> {
                // With the flag false, SplashFragment skips this setup on later launches.
                splash.sharedPreferences.saveBoolean("isTrackingInstall", false)
                splash.installReferrer?.a()
            }
            1 -> splash.installReferrer?.a()
            2 -> splash.installReferrer?.a()
        }
    }

    /**
     * Passes this listener to installReferrer.c again, the same call SplashFragment makes on
     * setup.
     */
    override fun b() {
        splash.installReferrer?.c(this)
    }
}
