/*
 * Casts its input to a list of unique ids without checking and returns whatever
 * QiscusApi.deleteMessages returns for them.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import rx.functions.Func1

object DeleteMessagesFunc : Func1<Any?, Any?> {

    override fun call(o: Any?): Any {
        val uniqueIds = o as List<String>
        return QiscusApi.getInstance().deleteMessages(uniqueIds)
    }

}
