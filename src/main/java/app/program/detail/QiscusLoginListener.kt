/*
 * Chat SDK listener that ProfileCallback passes to the account update; on success it posts
 * UPDATE_PROFILE on the view model's responseLiveData.
 */
package app.program.detail

import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import mu.sekolah.android.widget.ViewState

class QiscusLoginListener(private val viewModel: ProgramDetailViewModel) : QiscusCore.SetUserListener {

    override fun onSuccess(qiscusAccount: QiscusAccount) {
        viewModel.responseLiveData.setValue(ViewState.Response.UPDATE_PROFILE)
    }

    override fun onError(e: Throwable) {

    }
}
