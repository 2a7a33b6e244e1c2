package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.f

object CommentUniqueIdMapper : f<QiscusComment, Any?> {

    /**
     * Maps a comment to its uniqueId, the key that DeleteMessagesFunc sends.
     */
    override fun call(obj: QiscusComment): Any? = obj.uniqueId

}
