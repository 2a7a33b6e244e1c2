package app.chat.fragment.callback

import rx.functions.Action1

/**
 * A shared error action that accepts any error and does nothing.
 */
object EmptyErrorHandler : Action1<Throwable?> {

    override fun call(o: Throwable?) {
        val throwable = o as Throwable?
    }

}
