package app.chat.fragment.callback

import g1.n.b

object EmptyErrorHandler : b<Any?> {

    /**
     * Errors are swallowed: the throwable is cast and never used.
     */
    override fun call(o: Any?) {
        val throwable = o as Throwable?
    }

}
