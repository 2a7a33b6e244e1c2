/*
 * Receives install referrer connection results for SplashFragment. A successful setup clears
 * isTrackingInstall so later launches skip tracking, and a service disconnect restarts the
 * connection with this same listener.
 */
package app.splash

import app.util.saveBoolean
import com.android.installreferrer.api.InstallReferrerStateListener

class TrackingInstallListener(private val splash: SplashFragment) : InstallReferrerStateListener {

    // Code 0 marks the install as tracked; codes 0, 1 and 2 all close the client.
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            0 -> {
                splash.sharedPreferences.saveBoolean("isTrackingInstall", false)
                splash.installReferrer?.endConnection()
            }
            1 -> splash.installReferrer?.endConnection()
            2 -> splash.installReferrer?.endConnection()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Uses a safe call, so nothing happens when the fragment never created a client.
        splash.installReferrer?.startConnection(this)
    }
}
