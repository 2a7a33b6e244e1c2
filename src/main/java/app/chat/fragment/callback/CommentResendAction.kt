package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.a

class CommentResendAction(val comment: QiscusComment) : a {

    /**
     * Same store call as CommentSendAction, and it takes no input.
     */
    override fun call() {
        (QiscusCore.getDataStore() as h0.k.b.a.a.l.a.b).b(this.comment)
    }

}
