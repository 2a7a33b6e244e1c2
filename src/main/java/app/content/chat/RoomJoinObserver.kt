package app.content.chat

import androidx.lifecycle.Observer

import mu.sekolah.android.widget.ViewState

/**
 * Opens the join dialog for responses IS_JOIN_ROOM_PERSONAL_CHAT and IS_JOIN_ROOM_DISCUSSSION. The first uses the view model's roomId, the
 * second the fragment's url read as a Long.
 */
class RoomJoinObserver<T>(private val fragment: ContentIntroFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        val response = t as ViewState.Response?
        when (response?.ordinal) {
            ViewState.Response.IS_JOIN_ROOM_PERSONAL_CHAT.ordinal -> {
                ContentIntroFragment.showJoinDialog(fragment, fragment.viewModel.roomId)
            }
            ViewState.Response.IS_JOIN_ROOM_DISCUSSSION.ordinal -> {
                // Throws if url is null, empty or not a number.
                ContentIntroFragment.showJoinDialog(fragment, fragment.url!!.toLong())
            }
        }
    }
}
