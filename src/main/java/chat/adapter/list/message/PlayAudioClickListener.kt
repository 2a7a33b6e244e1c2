/*
 * Starts playback when the comment reports a positive audio duration. Otherwise it passes the
 * click to the holder's item listener at its current adapter position.
 */
package chat.adapter.list.message

import android.view.View
import com.qiscus.sdk.chat.core.data.model.QiscusComment

class PlayAudioClickListener(private val holder: AudioMessageViewHolder, private val comment: QiscusComment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (comment.audioDuration > 0) {
            comment.playAudio()
        } else {
            holder.listener?.onItemClick(holder.itemView, holder.adapterPosition)
        }
    }
}
