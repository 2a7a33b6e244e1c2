/*
 * Passes a loaded room's member list to the member option dialog's helper, then dismisses that
 * dialog; values that aren't a QiscusChatRoom fail the cast.
 */
package app.chat.attachment

import androidx.lifecycle.Observer
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import mu.sekolah.android.ui.main.chat.qiscussdk.dialog.QiscusMemberOptionDialog

class RoomMembersObserver<T>(private val dialog: QiscusMemberOptionDialog) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        val room = it as QiscusChatRoom
        dialog.helper.onMembersLoaded(room.member)
        dialog.dismiss()
    }
}
