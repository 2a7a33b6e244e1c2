package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Func1

/**
 * A single shared Func1 that maps each comment to its uniqueId.
 */
object CommentUniqueIdMapper : Func1<QiscusComment, Any?> {

    override fun call(obj: QiscusComment): Any? = obj.uniqueId

}
