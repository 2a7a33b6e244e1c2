/*
 * Finishes a room join, and both outcomes first dismiss the given dialog. On error it shows a
 * snackbar and hides containerRelative. On success the Long result is used as a chat room id,
 * looked up in the Qiscus data store and opened.
 */
package app.program.detail

import android.app.Dialog
import app.binding.BindingAdapters
import app.databinding.CourseDetailBinding
import app.ui.callbacks.ResultCallback
import com.qiscus.sdk.chat.core.QiscusCore

class RoomJoinCallback constructor(
    private val holder: ProgramDescriptionObserver<*>,
    private val dialog: Dialog
) : ResultCallback<Long> {

    override fun onError(errMessage: String) {
        dialog.dismiss()
        BindingAdapters.showSnackbar((holder.fragment.viewDataBinding as CourseDetailBinding).root, "Maaf room belum tersedia")
        BindingAdapters.setViewVisible((holder.fragment.viewDataBinding as CourseDetailBinding).containerRelative, false)
    }

    override fun onResult(result: Long, msg: String) {
        val response = result as Long
        dialog.dismiss()
        try {
            // Any exception from the lookup or from opening the room lands in the catch below.
            // Unlike onError, this path leaves containerRelative visible.
            val chatRoom = QiscusCore.getDataStore().getChatRoom(response)
            holder.fragment.openChatRoom(chatRoom, true)
        } catch (e: Exception) {
            BindingAdapters.showSnackbar((holder.fragment.viewDataBinding as CourseDetailBinding).root, "Maaf room belum tersedia")
        }
    }

}
