package app.ui.banner.detail

import app.ui.callbacks.ResultCallback
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom

/**
 * Opens the chat room of the submitted question, or tells the user it is not available yet.
 */
internal class AskRoomCallback(private val fragment: BannerDetailFragment) : ResultCallback<Long> {
  override fun onError(errMessage: String) {
    fragment.viewDataBinding.setLabel("Maaf room belum tersedia")
  }

  override fun onResult(response: Long, statusMessage: String) {
    // The response must be a Number; it is widened to Long to look up the room.
    val chatRoomId = (response as Number).toLong()
    // A failed lookup or open shows the same label as onError instead of crashing.
    try {
      val chatRoom: QiscusChatRoom = QiscusCore.getDataStore().getChatRoom(chatRoomId)
      fragment.openChatRoom(chatRoom, true)
    } catch (e: Exception) {
      fragment.viewDataBinding.setLabel("Maaf room belum tersedia")
    }

  }
}
