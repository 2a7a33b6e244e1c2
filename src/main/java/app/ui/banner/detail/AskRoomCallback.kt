package app.ui.banner.detail

import app.ui.callbacks.ResultCallback
import app.util.BindingAdapters
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom

/**
 * Opens the chat room of the submitted question, or tells the user it is not available yet.
 */
internal class AskRoomCallback(private val fragment: BannerDetailFragment) : ResultCallback<Any> {
  override fun onError(errMessage: String) {
    BindingAdapters.setLabelText(fragment.viewDataBinding.label, "Maaf room belum tersedia")
  }

  override fun onResult(response: Any, statusMessage: String?) {
    // The response must be a Number; it is widened to Long to look up the room.
    val chatRoomId = (response as Number).toLong()
    // A failed lookup or open shows the same label as onError instead of crashing.
    try {
      val chatRoom: QiscusChatRoom = QiscusCore.getDataStore().getChatRoom(chatRoomId)
      fragment.openChatRoom(chatRoom, true)
    } catch (e: Exception) {
      BindingAdapters.setLabelText(fragment.viewDataBinding.label, "Maaf room belum tersedia")
    }

  }
}
