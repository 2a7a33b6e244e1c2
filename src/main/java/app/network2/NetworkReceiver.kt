/*
 * Tells whether the device has a usable network, both on demand and each time a broadcast arrives,
 * when the fresh result goes to an optional toggle listener.
 */
package app.network2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.ui.callbacks.ToggleListener

class NetworkReceiver(context: Context) : BroadcastReceiver() {

    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 only the active network's transports count: cellular, ethernet or Wi-Fi
            // give true, while any other transport, or no active network or capabilities, gives
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    else -> false
                }
            } else {
                // Older releases use the legacy network info, which also counts a connection still
                // being set up as available.
                if (connectivityManager.activeNetworkInfo != null) {
                    return connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                }
                return false
            }
        }
    }

    var listener: ToggleListener? = null

    /**
     * The intent itself is not read; each broadcast triggers a fresh check, and with no listener
     * set the result is dropped.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val isNetworkAvailable = isNetworkAvailable(context)
        listener?.onToggled(isNetworkAvailable)
    }

}
