/*
 * Publishes each error, including null, as the view model's error.
 */
package app.chat.fragment.callback

import rx.functions.Action1

class ErrorReporter(val viewModel: ChatRoomViewModel) : Action1<Throwable?> {

    override fun call(o: Throwable?) {
        val throwable = o as Throwable?
        this.viewModel.error.value = throwable
    }

}
