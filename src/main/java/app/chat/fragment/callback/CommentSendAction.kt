package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import g1.n.a

class CommentSendAction(val comment: QiscusComment) : a {

    /**
     * Takes no input and passes the captured comment to the data store.
     */
    override fun call() {
        (QiscusCore.getDataStore() as h0.k.b.a.a.l.a.b).b(this.comment)
    }

}
