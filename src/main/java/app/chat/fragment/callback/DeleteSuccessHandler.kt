package app.chat.fragment.callback

import g1.n.b

class DeleteSuccessHandler(val viewModel: ChatRoomViewModel) : b<Any?> {

    /**
     * The deleted list is unused; a success only passes false to refreshing.
     */
    override fun call(o: Any?) {
        val comments = o as List<*>?
        this.viewModel.refreshing.j(false)
    }

}
