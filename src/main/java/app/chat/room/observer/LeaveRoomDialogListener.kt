/*
 * Leaves the current chat room when the confirmation dialog is dismissed. It unsubscribes from the
 * room's live events and then removes the signed-in user as a participant.
 */
package app.chat.room.observer

import android.app.Dialog
import app.binding.BindingAdapters
import app.ui.callbacks.DialogActionListener
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi

class LeaveRoomDialogListener(private val fragment: ChatRoomListFragment) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        val participants = ArrayList<String>()

        participants.add(BindingAdapters.getUserProfile(fragment.sharedPreferences)?.id.toString())

        QiscusPusherApi.getInstance().unsubsribeChatRoom(fragment.viewModel.chatRoom.value)
        // If there is no current room, the id falls back to 0L.
        fragment.viewModel.removeParticipants2(fragment.viewModel.chatRoom.value?.id ?: 0L, participants)

        dialog.dismiss()
    }
}
