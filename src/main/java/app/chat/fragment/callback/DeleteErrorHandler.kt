/*
 * Reports a failed delete by setting the view model's error message from a string resource and
 * then its error.
 */
package app.chat.fragment.callback

import com.qiscus.sdk.chat.core.util.QiscusTextUtil
import rx.functions.Action1
import mu.sekolah.android.R

class DeleteErrorHandler(val viewModel: ChatRoomViewModel) : Action1<Throwable?> {

    override fun call(o: Throwable?) {
        val throwable = o as Throwable?
        this.viewModel.errorMessage.value = QiscusTextUtil.getString(R.string.failed_to_delete_messages)
        this.viewModel.error.value = throwable
    }

}
