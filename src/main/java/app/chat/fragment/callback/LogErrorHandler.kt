/*
 * A shared error action that writes the error's message to the debug log, which shows "null" when
 * the error or its message is null.
 */
package app.chat.fragment.callback

import android.util.Log
import rx.functions.Action1

object LogErrorHandler : Action1<Throwable?> {

    override fun call(o: Throwable?) {
        val throwable = o as Throwable?
        Log.d("Sssss", throwable?.message.toString())
    }

}
