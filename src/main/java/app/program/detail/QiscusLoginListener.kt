package app.program.detail

import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import mu.sekolah.android.widget.ViewState

class QiscusLoginListener(private val viewModel: ProgramDetailViewModel) : h0.k.b.a.a.j.d {

    /**
     * Posts UPDATE_PROFILE once the chat account update succeeds.
     */
    override fun a(qiscusAccount: QiscusAccount) {
        viewModel.responseLiveData.j(ViewState.Response.UPDATE_PROFILE)
    }

    override fun onError(e: Throwable) {

    }
}
