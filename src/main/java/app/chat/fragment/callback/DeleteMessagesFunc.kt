package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import g1.n.f

object DeleteMessagesFunc : f<Any?, Any?> {

    override fun call(o: Any?): Any {
        // Unchecked cast, so the input must be a list of unique ids.
        val uniqueIds = o as List<String>
        return QiscusApi.getInstance().deleteMessages(uniqueIds)
    }

}
