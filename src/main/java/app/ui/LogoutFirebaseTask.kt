/*
 * Removes this device from the "all" messaging topic and deletes its instance ID, only logging
 * failures; deleteInstanceId blocks, so run belongs off the main thread.
 */
package app.ui

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging

object LogoutFirebaseTask : Runnable {
    @Suppress("MagicNumber")
    override fun run() {
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all")
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: Exception) {
            Log.d("logoutFirebase", e.message.toString())
        }
    }
}
