package app.ui

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging

object LogoutFirebaseTask : Runnable {
    @Suppress("MagicNumber")
    override fun run() {
        // Failures are only logged, so logout continues. If the first call throws, the second is
        // skipped.
        try {
            FirebaseMessaging.a().c_3.l(h0.j.b.q.j("all"))
            FirebaseInstanceId.i().f()
        } catch (e: Exception) {
            Log.d("logoutFirebase", e.message.toString())
        }
    }
}
