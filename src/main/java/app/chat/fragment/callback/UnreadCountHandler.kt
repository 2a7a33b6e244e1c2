package app.chat.fragment.callback

import g1.n.b

class UnreadCountHandler(val viewModel: ChatRoomViewModel) : b<Any?> {

    override fun call(o: Any?) {
        // The count arrives as a Long; toInt keeps only the low 32 bits.
        val count = o as Long
        h0.q.a.b.D1(viewModel.preferences, "unread_count_qiscus", count.toInt());
    }

}
