/*
 * When its dialog is dismissed, asks the member option dialog's view model to remove that member,
 * by email, from the current room.
 */
package app.chat.attachment

import android.app.Dialog
import app.ui.callbacks.DialogActionListener
import mu.sekolah.android.ui.main.chat.qiscussdk.dialog.QiscusMemberOptionDialog

class MemberOptionCallback(private val dialog: QiscusMemberOptionDialog) : DialogActionListener {
    override fun onDialogShown(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onDialogDismissed(dialog: Dialog) {
        val emails = ArrayList<String>()
        emails.add(this.dialog.roomMember?.email.toString())
        // The room id falls back to 0 when no room is loaded.
        this.dialog.viewModel.removeParticipants2(this.dialog.viewModel.chatRoom.value?.id
                ?: 0L, emails)
        dialog.dismiss()

    }
}
