/*
 * Handles the exit-group confirmation dialog: once it is dismissed, it shows the loading overlay,
 * unsubscribes the room from the Qiscus pusher and asks the view model to remove the signed-in
 * user from the room.
 */
package app.chat.group

import android.app.Dialog
import app.chat.fragment.callback.ChatRoomViewModel
import app.binding.BindingAdapters
import app.ui.callbacks.DialogActionListener
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi

class ExitGroupDialogListener(private val fragment: GroupInfoFragment) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        BindingAdapters.setVisible(fragment.mViewDataBinding.viewState.layoutLoading, true)
        val listParticipant = ArrayList<String>()
        // The list holds one id, the current user's, taken from the profile saved in shared
        // preferences.
        listParticipant.add(BindingAdapters.getUserProfile(fragment.sharedPreferences)?.id.toString())

        QiscusPusherApi.getInstance().unsubsribeChatRoom((fragment.viewModel as ChatRoomViewModel).chatRoom.value)
        // Falls back to room id 0 when no room is loaded.
        fragment.viewModel.removeParticipants2((fragment.viewModel as ChatRoomViewModel).chatRoom.value?.id ?: 0 ,listParticipant)
        dialog.dismiss()
    }
}
