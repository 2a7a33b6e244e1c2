package app.content.chat

import androidx.lifecycle.Observer

import mu.sekolah.android.widget.ViewState

/**
 * Opens the join dialog for responses 128 and 129. The first uses the view model's roomId, the
 * second the fragment's url read as a Long.
 */
class RoomJoinObserver<T>(private val fragment: ContentIntroFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        val response = t as ViewState.Response?
        when (response?.ordinal) {
            128 -> {
                ContentIntroFragment.showJoinDialog(fragment, fragment.viewModel.roomId)
            }
            129 -> {
                // Throws if url is null, empty or not a number.
                ContentIntroFragment.showJoinDialog(fragment, fragment.url!!.toLong())
            }
        }
    }
}
