/*
 * Action0 that writes the held comment into the local Qiscus data store through addOrUpdate.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import rx.functions.Action0

class CommentResendAction(val comment: QiscusComment) : Action0 {

    override fun call() {
        QiscusCore.getDataStore().addOrUpdate(this.comment)
    }

}
