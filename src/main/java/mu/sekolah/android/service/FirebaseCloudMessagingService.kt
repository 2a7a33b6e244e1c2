/*
 * Receives Firebase Cloud Messaging events and turns them into chat SDK updates or system
 * notifications. onMessageReceived splits the traffic. Messages with a qiscus_sdk key go to
 * QiscusPusherApi and then post an unread-count event. All other messages, for a logged-in user,
 * are parsed into strings and passed to showNotification. showNotification picks a tap target from
 * the tag and prepares sound, vibration, channel and an id, then either posts a text notification
 * built by createNotificationBuilder or hands everything to NotificationImageTask when an icon
 * value is present. onNewToken stores the new token and, when a user token exists, registers it
 * with Qiscus and the backend.
 */
package mu.sekolah.android.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import app.base.viewmodel.OnboardingViewModel
import app.network2.NotificationImageTask
import app.binding.BindingAdapters
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import com.squareup.moshi.Moshi
import com.qiscus.sdk.chat.core.QiscusCore
import dagger.android.HasAndroidInjector
import org.greenrobot.eventbus.EventBus
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import kotlin.math.min
import mu.sekolah.android.R
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.util.Constant
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType
import okhttp3.RequestBody

class FirebaseCloudMessagingService : FirebaseMessagingService() {
    /**
     * Process-wide default bus; the DefaultResult posted here carries a string naming what
     * changed, either unread_count_qiscus or count_notif.
     */
    val eventBus = EventBus.getDefault()
    /**
     * Used only in onNewToken, for its preferences and its repository's api; reading it before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var emptyViewModel: OnboardingViewModel

    /**
     * Read only for the isUserLogin flag; non-chat messages are dropped while that flag is false
     * or absent.
     */
    lateinit var mPreferences: SharedPreferences

    /**
     * A qiscus_sdk message never produces a system notification here; every other message is shown
     * only for a logged-in user whose data map is not empty.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handle data payload of FCM messages.
        if (remoteMessage.data.containsKey("qiscus_sdk")) {
            // Without a set-up chat user the payload is ignored, but the unread-count event below
            // is still posted.
            if (QiscusCore.hasSetupUser()) {
                // The pusher connection is restarted only when it is down, and before the payload
                // is handled.
                if (!QiscusPusherApi.getInstance().isConnected) {
                    QiscusPusherApi.getInstance().restartConnection()
                }
                if (remoteMessage.data.containsKey("payload")) {
                    // Three message kinds are handled; any other qiscus_sdk value, or a missing
                    // payload key, leaves only the event post below.
                    if (remoteMessage.data["qiscus_sdk"] == "post_comment") {
                        val qiscusComment =
                            QiscusPusherApi.jsonToComment(
                                remoteMessage.data.get("payload")
                            )

                        // A null result from jsonToComment is skipped rather than passed on.
                        if (qiscusComment != null) {
                            QiscusPusherApi.handleReceivedComment(qiscusComment)
                        }
                    } else if (remoteMessage.data["qiscus_sdk"] == "delete_message") {
                        // Malformed JSON makes the JSONObject constructor throw; the error is
                        // printed and the message dropped, so the service keeps running.
                        try {
                            val json = JSONObject(
                                remoteMessage.data["payload"]
                            )
                            QiscusPusherApi.handleNotification(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (remoteMessage.data["qiscus_sdk"] == "clear_room") {
                        // Parsed and passed on exactly as for delete_message.
                        try {
                            val json = JSONObject(
                                remoteMessage.data["payload"]
                            )
                            QiscusPusherApi.handleNotification(json)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Posted for every qiscus_sdk message, whether or not it was handled.
            eventBus.post(DefaultResult(1, "unread_count_qiscus"))
        } else {
//        app on login
            if (mPreferences.getBoolean("isUserLogin", false)) {
                // An empty data map produces nothing, not even the count_notif event.
                if (remoteMessage.data.isNotEmpty()) {
                    //                Move value to temporary JSONObject
                    val jsonData = JSONObject(remoteMessage.data as Map<*, *>)
                    // The first attempt needs all eight keys. If any is missing, or
                    // showNotification itself throws, the catch retries with body, title, tag,
                    // create_date and status, with an empty icon and link. For example, a payload
                    // without link falls through to a text-only notification.
                    try {
                        Log.d("parseNotifData", remoteMessage.data.toString())
                        val msgBody = jsonData.getString("body")
                        val msgTitle = jsonData.getString("title")
                        val msgTag = jsonData.getString("tag")
                        val createDate = jsonData.getString("create_date")
                        val msgIcon = jsonData.getString("icon")
                        val msgData = jsonData.getString("data")
                        val msgStat = jsonData.getString("status")
                        val link = jsonData.getString("link")
                        showNotification(
                            msgBody,
                            msgTitle,
                            tag = msgTag,
                            createDate,
                            msgIcon,
                            link
                        )
                    } catch (e: Exception) {
                        // An exception in this block, such as a missing title, propagates out of
                        // onMessageReceived.
                        Log.d("parseNotifDataEx: ", e.toString())
                        val msgBody = jsonData.getString("body")
                        val msgTitle = jsonData.getString("title")
                        val msgTag = jsonData.getString("tag")
                        val createDate = jsonData.getString("create_date")
                        val msgStat = jsonData.getString("status")
                        // The empty msgIcon makes showNotification take the text path instead of
                        // starting the image task.
                        showNotification(
                            msgBody,
                            msgTitle,
                            tag = msgTag,
                            createDate,
                            "",
                            ""
                        )
                    }
                }
            }
        }
    }

    /**
     * The suppression covers reading ANDROID_ID below.
     */
    @SuppressLint("HardwareIds")
    override fun onNewToken(newToken: String) {
        Log.d("FirebaseToken", "new token received")
        val deviceId = Settings.Secure.getString(
            applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Saved before the login check, so both values are stored whether or not a user is logged
        // in.
        BindingAdapters.savePreference(emptyViewModel.preferences, "device_id", deviceId)
        BindingAdapters.savePreference(emptyViewModel.preferences, "fcm_token", newToken)
        val userToken = emptyViewModel.preferences.getString(
            "userToken",
            ""
        )!!
        // With an empty userToken, only the two preferences above are written.
        if (userToken.isNotEmpty()) {
            QiscusCore.registerDeviceToken(newToken)
            // Register the device and its new token for the logged-in user
            val repository = emptyViewModel.repository
            // The token is read again, this time from the repository's preferences, and becomes
            // the first argument of submitDeviceId.
            val token = repository.preferences.getString("userToken", "")
            // linkedMapOf keeps insertion order, so the body is serialised as device_uid followed
            // by fcm_token.
            val map = linkedMapOf("device_uid" to deviceId, "fcm_token" to newToken)
            val api = repository.api
            // Moshi's built-in Map adapter serialises the string pairs without a custom adapter.
            val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            // The request runs on the io scheduler and its result is not inspected.
            api.submitDeviceId(token!!, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Runs on the caller's thread; only the icon branch moves work to another thread.
     */
    fun showNotification(
        msgBody: String,
        msgTitle: String,
        tag: String,
        createDate: String,
        msgIcon: String,
        link: String
    ) {
        // Posted once per call, before the intent is chosen.
        eventBus.post(DefaultResult(1, "count_notif"))
        var intent: Intent? = null
        // The tag chooses what a tap opens. chat opens MainActivity on TANYAMU, payment opens
        // PaymentActivity, and update opens the Play Store listing. Every other tag, unknown ones
        // included, opens MainActivity on HOME with is_from_notifications set and the link
        // attached.
        when (tag) {
            "promo" -> {
                intent = Intent(this, MainActivity::class.java)
                    .putExtras(
                        createNavigationBundle(
                            Constant.NavigationType.HOME,
                            true,
                            link
                        )
                    )
            }
            "program" -> {
                intent = Intent(this, MainActivity::class.java)
                    .putExtras(
                        createNavigationBundle(
                            Constant.NavigationType.HOME,
                            true,
                            link
                        )
                    )
            }
            "activity" -> {
                intent = Intent(this, MainActivity::class.java)
                    .putExtras(
                        createNavigationBundle(
                            Constant.NavigationType.HOME,
                            true,
                            link
                        )
                    )
            }
            "event" -> {
                intent = Intent(this, MainActivity::class.java)
                    .putExtras(
                        createNavigationBundle(
                            Constant.NavigationType.HOME,
                            true,
                            link
                        )
                    )
            }
            "chat" -> {
                intent = Intent(this, MainActivity::class.java)
                    .putExtras(
                        createNavigationBundle(
                            Constant.NavigationType.TANYAMU,
                            true,
                            link
                        )
                    )
            }
            "payment" -> {
                intent = Intent(this, PaymentActivity::class.java)
                val extras = Bundle().apply {
                    putInt("fragment_index", 37)
                    // notif_extras always carries the literal payment here, since this branch runs
                    // only for that tag.
                    putString("notif_extras", tag)
                }
                intent.putExtras(extras)
            }
            "update" -> {
                val appPackageName =
                    applicationContext?.packageName
                val flag =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                val uri = Uri.parse("market://details?id=$appPackageName")
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                ).addFlags(flag)
                // The intent used is the http Play Store listing for this app's package name.
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            }
            "all" -> {
                intent = Intent(this, MainActivity::class.java)
                    .putExtras(
                        createNavigationBundle(
                            Constant.NavigationType.HOME,
                            true,
                            link
                        )
                    )
            }
            else -> {
                intent = Intent(this, MainActivity::class.java)
                    .putExtras(
                        createNavigationBundle(
                            Constant.NavigationType.HOME,
                            true,
                            link
                        )
                    )
            }
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent already held by
        // the system keeps its identity but takes this intent's extras.
        val pIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Vibration
        val vibrate = longArrayOf(0, 200, 200)
        // notification sound
        var soundUri: Uri? = null
        // If getDefaultUri throws, the system default notification URI from Settings is used
        // instead.
        try {
            soundUri = RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION
            )
        } catch (e: Exception) {
            soundUri = Settings.System.DEFAULT_NOTIFICATION_URI
        }
        // A mutable holder passed to NotificationImageTask so both sides share one builder slot;
        // it starts null and is filled here only on the text path.
        val notificationBuilder = Ref.ObjectRef<NotificationCompat.Builder?>()
        notificationBuilder.element = null
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. The id Edutown must match the channel id that both
        // builders use, and re-creating an existing channel on every call does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    "Edutown",
                    "Edutown Notification",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationChannel.description = "All Notification From Edutown"
            mNotificationManager!!.createNotificationChannel(notificationChannel)
        }
        val date = Date()
        // The id is built from the minutes, seconds and milliseconds of now. At 12:34:05.067 this
        // gives "3405067", which becomes 3405067. The largest value, 5959999, fits an Int,
        // parseInt drops leading zeros, and the same id comes back every hour.
        val dateFormat =
            SimpleDateFormat("mmssSSS", Locale.US)
        val dateTst = dateFormat.format(date)
        val notificationId = Integer.parseInt(dateTst)
        // A non-empty icon sends every value needed to post the notification to
        // NotificationImageTask, which runs on a new thread that this method does not wait for.
        if (msgIcon.isNotEmpty()) {
            val notificationImageTask =
                NotificationImageTask(
                    this,
                    msgIcon,
                    notificationBuilder,
                    msgBody,
                    msgTitle,
                    soundUri,
                    tag,
                    createDate,
                    vibrate,
                    pIntent,
                    mNotificationManager,
                    notificationId
                )
            val th = Thread(notificationImageTask)
            th.start()
        } else {
            // Text path: the notification is built and posted on the calling thread.
            val builder =
                createNotificationBuilder(
                    msgBody,
                    msgTitle,
                    soundUri,
                    vibrate,
                    pIntent
                )
            notificationBuilder.element = builder
            mNotificationManager!!.notify(notificationId, builder.build())
        }
    }

    /**
     * Writes the keys navigation_type, is_from_notifications and link; every caller in this class
     * passes true for the flag.
     */
    fun createNavigationBundle(
        type: Constant.NavigationType,
        isFromNotifications: Boolean,
        link: String
    ): Bundle {

        val bundle = Bundle()
        bundle.putSerializable("navigation_type", type)
        bundle.putBoolean("is_from_notifications", isFromNotifications)
        bundle.putString("link", link)
        return bundle
    }

    /**
     * The collapsed view shows at most the first 50 characters of the body, and BigTextStyle shows
     * the whole body when expanded. A 120-character body collapses to characters 0 to 49. A
     * 30-character or empty body is kept whole, because min caps the end at its length.
     */
    fun createNotificationBuilder(
        msgBody: String,
        msgTitle: String,
        soundUri: Uri?,
        vibrate: LongArray,
        intent: PendingIntent?
    ): NotificationCompat.Builder {
        val notificationStyle = NotificationCompat.BigTextStyle()
        val shortBody =
            msgBody.substring(0, min(msgBody.length, 50))
        notificationStyle.setBigContentTitle(msgTitle)
        notificationStyle.setSummaryText(getString(R.string.app_name))
        notificationStyle.bigText(msgBody)
        val x = NotificationCompat.Builder(this, "Edutown")
        x.setSubText(getString(R.string.app_name))
        x.setContentTitle(msgTitle)
        x.setContentText(shortBody)
        x.setVibrate(vibrate)
        x.setSound(soundUri)
        x.setStyle(notificationStyle)
        // The primaryColor set here is replaced by white on Lollipop and above.
        x.color = ContextCompat.getColor(this, R.color.primaryColor)
        x.priority = NotificationCompat.PRIORITY_HIGH
        x.setContentIntent(intent)
        x.setColorized(true)
        x.setAutoCancel(true)
        // Both branches set the same small icon; only Lollipop and above add a large icon decoded
        // from that drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // If Android Version is Lollipop or Higher
            x.color = ContextCompat.getColor(this, android.R.color.white)
            x.setSmallIcon(R.drawable.ic_launcher_foreground)
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_launcher_foreground
            )
            x.setLargeIcon(bitmap)
        } else {
            x.setSmallIcon(R.drawable.ic_launcher_foreground)
        }
        return x
    }

    companion object {
        /**
         * Image variant: the bitmap is both the large icon and the big picture, and
         * bigLargeIcon(null) hides the large icon while the notification is expanded. Unlike
         * createNotificationBuilder, the body is not shortened, and tag and createDate are not
         * read.
         */
        fun buildDefaultNotification(
            context: FirebaseCloudMessagingService,
            msgBody: String,
            msgTitle: String,
            soundUri: Uri?, bitmap: Bitmap?,
            tag: String,
            createDate: String,
            vibrate: LongArray,
            intent: PendingIntent?
        ): NotificationCompat.Builder {
            val x = NotificationCompat.Builder(context, "Edutown")
            x.setSmallIcon(R.drawable.ic_launcher_foreground)
            x.setSubText(context.getString(R.string.app_name))
            x.setContentTitle(msgTitle)
            x.setContentText(msgBody)
            x.setVibrate(vibrate)
            x.setSound(soundUri)
            x.setLargeIcon(bitmap)
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(bitmap)
            bigPictureStyle.bigLargeIcon(null)
            x.setStyle(bigPictureStyle)
            x.priority = NotificationCompat.PRIORITY_HIGH
            x.setContentIntent(intent)
            x.setColorized(true)
            x.setAutoCancel(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // If Android Version is Lollipop or Higher
                x.color = ContextCompat.getColor(context, android.R.color.white)
            }
            return x
        }

        /**
         * Delegates to the instance builder, so only body, title, sound, vibration and intent
         * affect the result.
         */
        fun buildNotification(
            context: FirebaseCloudMessagingService,
            msgBody: String,
            msgTitle: String,
            soundUri: Uri?,
            tag: String,
            createDate: String,
            msgIcon: String,
            vibrate: LongArray,
            intent: PendingIntent?
        ): NotificationCompat.Builder {
            return context.createNotificationBuilder(
                msgBody,
                msgTitle,
                soundUri,
                vibrate,
                intent
            )
        }
    }

    /**
     * The service is injected before super.onCreate. An application that does not implement
     * HasAndroidInjector, or whose androidInjector() returns null, fails at once with an
     * exception.
     */
    override fun onCreate() {
        if (application !is HasAndroidInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
        val injector = (application as HasAndroidInjector)
            .androidInjector()
            ?: throw NullPointerException(
                String.format("%s.androidInjector() returned null", application.javaClass)
            )
        injector.inject(this)

        super.onCreate()
    }
}
