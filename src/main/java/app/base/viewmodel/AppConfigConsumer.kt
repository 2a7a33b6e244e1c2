/*
 * Parses a JSON string response into an AppConfig, stores the re-serialized config in the view
 * model's preferences, then tells the listener what to show: the maintenance message first,
 * otherwise an update state when the config's version code exceeds 78.
 */
package app.base.viewmodel

import app.ui.callbacks.MessageStateListener
import app.util.putString
import com.squareup.moshi.Moshi
import io.reactivex.functions.Consumer
import mu.sekolah.android.data.model.AppConfig

class AppConfigConsumer<T>(val viewModel: OnboardingViewModel, val listener: MessageStateListener) : Consumer<T> {

    override fun accept(response: T) {
        val adapter = Moshi.Builder().build().adapter<AppConfig>(AppConfig::class.java)

        // Throws ClassCastException if the emitted value is not a String.
        var json = response as String

        // A literal JSON null yields null, which falls back to a default AppConfig; malformed JSON
        // throws out of accept.
        val appConfig = adapter.fromJson(json) ?: AppConfig()

        // failures while caching the config are ignored
        try {
            val configAdapter = Moshi.Builder().build().adapter<AppConfig>(AppConfig::class.java)
            viewModel.preferences.putString("feature_comment", configAdapter.toJson(appConfig))
        } catch (e: Exception) {
        }

        // Example: versionCode 80 gives true, while a missing versionCode counts as 0 and gives
        // false.
        val shouldUpdate = 78 < (appConfig.versionCode ?: 0)

        // Maintenance wins, so the update check is skipped whenever it is on.
        if (appConfig.serverMaintenance == true) {
            listener.onMessage(appConfig.serverMaintenanceMessage.orEmpty())
        } else if (shouldUpdate) {
            listener.onStateChanged(appConfig.showDialog == true, appConfig.isForceUpdate
                    == true, appConfig.forceUpdateMessage.orEmpty())
        }

    }
}
