package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.Observable
import rx.functions.Func1

object CommentMapper : Func1<List<Any?>, Observable<List<QiscusComment>>> {

    /**
     * Turns the gathered unique ids into the delete request, which emits the deleted comments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(uniqueIds: List<Any?>): Observable<List<QiscusComment>> =
        DeleteMessagesFunc.call(uniqueIds) as Observable<List<QiscusComment>>

}
