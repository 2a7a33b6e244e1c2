/*
 * Feeds the push-message service hand-built data messages and a new token, then checks what the
 * app does with them. A message should post exactly one notification, and its content intent
 * should open the screen that the "tag" field names. A new token should end up registered for the
 * signed-in user on the API server. The API server starts once for the class, and before each test
 * it is reset, providers are created, the user signs in and a fresh service is built.
 */
package mu.sekolah.android

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import mu.sekolah.android.service.FirebaseCloudMessagingService
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.chat.ChatFragment
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/**
 * Push (FirebaseCloudMessagingService): the test hands the service what Firebase's delivery would, a message or a new
 * token, since Google's message servers can't be reached here.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication
    private lateinit var service: FirebaseCloudMessagingService

    @Before
    fun setUp() {
        // Resetting first means the sign-in and the assertions see the server's initial data, not
        // what earlier tests changed.
        api.reset()
        AppHost.createProviders()
        AppHost.signIn("budisantoso", "BelajarTerus1")
        // create() runs the service's onCreate, so the service is in the state a real delivery
        // would find it.
        service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
    }

    @Test
    fun dataMessageNotifiesAndOpensTheScreenItsTagNames() {
        val data = mapOf("title" to "Jawaban baru", "body" to "Pertanyaanmu sudah dijawab.", "tag" to "chat",
            "create_date" to "2026-12-16 10:00:00", "icon" to "", "data" to "", "status" to "0", "link" to "")
        // The bundle's string entries become the message's data map, and every field is put as a
        // string, even the empty ones.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the message posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Jawaban baru", shadowOf(notification).contentTitle)
        // savedIntent is the intent wrapped in the PendingIntent, so launching it acts like
        // tapping the notification.
        val main = AppHost.launch(shadowOf(notification.contentIntent).savedIntent) as MainActivity
        assertEquals(R.id.navigation_history, main.getBinding().bottomNavigationView.selectedItemId)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_tab) is ChatFragment)
    }

    @Test
    fun paymentMessageOpensThePurchaseHistory() {
        val data = mapOf("title" to "Pembayaran diterima", "body" to "Terima kasih.", "tag" to "payment",
            "create_date" to "2026-12-16 10:00:00", "icon" to "", "data" to "", "status" to "0", "link" to "")
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val payment = AppHost.launch(shadowOf(notification.contentIntent).savedIntent) as PaymentActivity
        // Lets the purchase history load from the API before its fragments and texts are read.
        AppHost.settle()
        assertTrue(payment.supportFragmentManager.fragments.any { it is HistoryListFragment })
        // The first argument prints the visible texts when the assertion fails.
        assertTrue(AppHost.visibleTexts(payment).toString(), AppHost.visibleTexts(payment).contains("INV/2025/06/0002"))
    }

    @Test
    fun newTokenIsSentToTheServer() {
        service.onNewToken("fcm-token-baru")
        // The token upload is asynchronous, so settling lets it reach the server before its state
        // is checked.
        AppHost.settle()
        assertTrue(api.state().deviceTokens(api.state().userId("budisantoso")).contains("fcm-token-baru"))
    }
}
