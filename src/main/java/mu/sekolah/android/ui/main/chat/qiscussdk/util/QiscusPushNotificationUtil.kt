package mu.sekolah.android.ui.main.chat.qiscussdk.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.binding.BindingAdapters
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.QiscusCoreChatConfig
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity

/**
 * Chat notifications: one per room, for comments of others in rooms the user has not muted; they
 * open the room. Deleted comments take their room's notification away.
 */
class QiscusPushNotificationUtil(private val preferences: SharedPreferences) {

    val listenerNotification = QiscusCoreChatConfig.NotificationListener { context, comment ->
        val mutedRoomIds = BindingAdapters.getMutedRoomIds(preferences)
        if (!comment.isMyComment && !mutedRoomIds.contains(comment.roomId.toString())) {
            val room = QiscusCore.getDataStore().getChatRoom(comment.roomId)
            val intent = Intent(context, QiscusChatActivity::class.java).apply {
                putExtras(Bundle().apply {
                    room?.let { putParcelable("qiscus_payload", it) }
                    putBoolean("is_from_notifications", true)
                })
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            val pendingIntent = PendingIntent.getActivity(context, comment.roomId.toInt(), intent, flags or PendingIntent.FLAG_UPDATE_CURRENT)
            createChannel(context)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(room?.name ?: comment.sender)
                .setContentText(if (comment.isAttachment) comment.attachmentName else comment.message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            NotificationManagerCompat.from(context).notify(comment.roomId.toInt(), notification)
        }
    }

    val listenerDelete = QiscusCoreChatConfig.DeleteCommentListener { context, comments, _ ->
        comments.map { it.roomId }.distinct().forEach {
            NotificationManagerCompat.from(context).cancel(it.toInt())
        }
    }

    private fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH))
        }
    }

    companion object {
        const val CHANNEL_ID = "chat"
    }
}
