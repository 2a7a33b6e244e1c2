package app.chat.fragment.callback

import android.util.Log
import g1.n.b

object LogErrorHandler : b<Any?> {

    override fun call(o: Any?) {
        // Errors are only logged at debug level, and a null throwable logs "null".
        val throwable = o as Throwable?
        Log.d("Sssss", throwable?.message.toString())
    }

}
