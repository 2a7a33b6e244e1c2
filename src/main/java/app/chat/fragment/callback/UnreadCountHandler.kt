/*
 * Stores the emitted unread count in shared preferences under the key "unread_count_qiscus".
 */
package app.chat.fragment.callback

import app.binding.BindingAdapters
import rx.functions.Action1

class UnreadCountHandler(val viewModel: ChatRoomViewModel) : Action1<Any?> {

    override fun call(o: Any?) {
        // The emission must be a non-null Long. toInt keeps only the low 32 bits, so counts above
        // Int.MAX_VALUE wrap.
        val count = o as Long
        BindingAdapters.putInt(viewModel.sharedPreferences, "unread_count_qiscus", count.toInt());
    }

}
