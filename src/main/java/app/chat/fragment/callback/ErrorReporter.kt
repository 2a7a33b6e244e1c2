package app.chat.fragment.callback

import g1.n.b

class ErrorReporter(val viewModel: ChatRoomViewModel) : b<Any?> {

    override fun call(o: Any?) {
        // Passes the throwable, possibly null, to error unchanged.
        val throwable = o as Throwable?
        this.viewModel.error.j(throwable)
    }

}
