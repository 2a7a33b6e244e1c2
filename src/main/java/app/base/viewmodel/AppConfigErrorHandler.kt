/*
 * Logs a fixed line for any failed config request, discarding the throwable.
 */
package app.base.viewmodel

import android.util.Log
import io.reactivex.functions.Consumer

object AppConfigErrorHandler: Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.e("App Config", "Failed")
    }
}
