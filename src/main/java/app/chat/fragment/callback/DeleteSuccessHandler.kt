package app.chat.fragment.callback

import rx.functions.Action1

/**
 * When a delete succeeds, sets the view model's refreshing flag to false.
 */
class DeleteSuccessHandler(val viewModel: ChatRoomViewModel) : Action1<Any?> {

    override fun call(o: Any?) {
        val comments = o as List<*>?
        this.viewModel.refreshing.value = false
    }

}
