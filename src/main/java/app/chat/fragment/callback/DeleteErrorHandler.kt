package app.chat.fragment.callback

import g1.n.b
import mu.sekolah.android.R

class DeleteErrorHandler(val viewModel: ChatRoomViewModel) : b<Any?> {

    override fun call(o: Any?) {
        // Both a readable message and the raw throwable are reported.
        val throwable = o as Throwable?
        this.viewModel.errorMessage.j(h0.k.b.a.a.p.e.c(R.string.failed_to_delete_messages))
        this.viewModel.error.j(throwable)
    }

}
