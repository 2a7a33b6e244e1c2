/*
 * Dialog callbacks for a group chat screen. When the dialog is dismissed, the user profile id read
 * from the fragment's preferences is removed from the open room's participants. When it is shown,
 * it is just closed.
 */
package app.chat.group

import android.app.Dialog

import app.ui.callbacks.DialogActionListener

import app.binding.BindingAdapters

import java.util.ArrayList

class AddParticipantCallback(private val chatFragment: GroupChannelChatFragment) : DialogActionListener {

    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        var list: ArrayList<String>;
        list = ArrayList<String>()
        list.add(BindingAdapters.getUserProfile(chatFragment.sharedPreferences)?.id.toString())

        var viewModel = chatFragment.viewModel
        // The room id falls back to 0 when the view model does not yet hold a room.
        viewModel.removeParticipants2(chatFragment.viewModel.chatRoom.value?.id ?: 0, list)
        dialog.dismiss()
    }

}
