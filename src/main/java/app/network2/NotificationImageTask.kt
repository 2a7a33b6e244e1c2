/*
 * Builds and posts a push notification around an image downloaded from a URL, meant to run as a
 * Runnable. run waits for Glide to load the full-size bitmap; on success it builds the
 * notification with that bitmap, and otherwise it passes the URL to the messaging service's other
 * builder. The chosen builder is written into the caller's shared reference holder, so the caller
 * can read it once run ends, and is then posted under the given notification id.
 */
package app.network2

import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
import mu.sekolah.android.service.FirebaseCloudMessagingService

class NotificationImageTask(
    private val context: FirebaseCloudMessagingService,
    private val url: String,
    private val resultHolder: Ref.ObjectRef<NotificationCompat.Builder?>,
    private val title: String,
    private val message: String,
    private val soundUri: Uri?,
    private val channelId: String,
    private val tag: String,
    private val vibrationPattern: kotlin.LongArray,
    private val contentIntent: PendingIntent,
    private val notificationManager: NotificationManager,
    private val notificationId: Int
) : Runnable {

    /**
     * Waiting on the Glide future blocks the calling thread, so run belongs on a worker thread,
     * not the main thread.
     */
    override fun run() {
        var bitmap: Bitmap?
        try {
            val requestBuilder = Glide.with(context).asBitmap()
            requestBuilder.load(url)
            val options = RequestOptions().centerCrop()
            // Int.MIN_VALUE is Glide's original-size marker, so no target size limits the load,
            // and the RESOURCE disk strategy keeps only the transformed result on disk.
            val preparedBuilder = requestBuilder.apply(options.override(Int.MIN_VALUE, Int.MIN_VALUE).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            // load the full-size image and wait for it on this thread
            val futureTarget = preparedBuilder.submit(Int.MIN_VALUE, Int.MIN_VALUE)
            bitmap = futureTarget.get()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any load failure, including an interrupted wait, is only logged and leads to the
            // URL-based builder below.
            bitmap = null
        }

        if (bitmap != null) {
            resultHolder.element = FirebaseCloudMessagingService.buildDefaultNotification(
                context,
                title,
                message,
                soundUri,
                bitmap,
                channelId,
                tag,
                vibrationPattern,
                contentIntent
            )
        } else {
            // Without a bitmap the URL string is passed on in place of an image.
            resultHolder.element = FirebaseCloudMessagingService.buildNotification(
                context,
                title,
                message,
                soundUri,
                url,
                channelId,
                tag,
                vibrationPattern,
                contentIntent
            )
        }
        // The builder is read back from the shared holder, and nothing is posted if it is null;
        // posting with an id already in use replaces that notification.
        val resultNotification = (resultHolder.element as NotificationCompat.Builder?)

        if (resultNotification != null) {
            notificationManager.notify(notificationId, resultNotification.build())
        }
    }
}
