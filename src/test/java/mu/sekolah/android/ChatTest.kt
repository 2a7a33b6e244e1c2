/*
 * Exercises the chat features under Robolectric: the chat tab and its lists, asking a question, a
 * coach taking one, sending and managing messages, group info, push notifications, muting and
 * leaving. Each test resets the stub API server, signs in through AppHost, opens the main screen's
 * chat tab and works its views by id and visible text; AppHost.followStart launches whatever
 * activity the last click started. Checks read both the screen and the servers: the chat SDK's
 * QiscusApi for rooms, messages and members, and api.state() for the app's own backend. A step
 * passes only when its request really reached the server. Some tests also make calls as another
 * user, directly over OkHttp or QiscusApi, to change server state behind the app's back.
 */
package mu.sekolah.android

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import com.google.android.material.tabs.TabLayout
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.chat.ChatFragment
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer

/** Chat: the chat tab and its lists, asking a tutor, a coach taking a question, rooms and their messages, push. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * One stub server for the whole class, reset in setUp before every test.
     */
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * A getter, because Robolectric creates a new Application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        // Clearing the server and rebuilding the providers keeps messages, rooms and sessions from
        // carrying over between tests.
        api.reset()
        AppHost.createProviders()
    }

    /** Signs in and opens the main screen's chat tab. */
    private fun openChatTab(login: String, password: String): MainActivity {
        // The chat tab is the navigation_history item, and the longer settle lets its lists and
        // tabs load.
        AppHost.signIn(login, password)
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_history
        AppHost.settle(1500)
        return main
    }

    /**
     * The cast fails the test if the frame holds any fragment but the chat tab.
     */
    private fun chatFragment(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_tab) as ChatFragment

    private fun tabTitles(chat: ChatFragment): List<String> {
        val tabs = chat.requireView().findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    private fun selectTab(chat: ChatFragment, title: String) {
        val tabs = chat.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // indexOf returns -1 for a missing title, getTabAt(-1) gives null and the !! then fails
        // the test, naming the missing tab.
        tabs.getTabAt(tabTitles(chat).indexOf(title))!!.select()
        AppHost.settle(1500)
    }

    /** The texts of a fragment's visible list rows. */
    private fun rows(fragment: Fragment): List<String> = AppHost.visibleTexts(fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view))

    /** Clicks the row of the list that shows the text. */
    private fun clickRow(list: RecyclerView, text: String) {
        // Searches only the rows the RecyclerView has laid out, so a row outside the visible area
        // cannot be clicked; first throws when no row shows the text.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.visibleTexts(it).contains(text) }
        row.performClick()
        AppHost.settle()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Presses a button of the app's confirmation dialog (btn_positive or btn_negative). */
    private fun pressDialogButton(id: Int) {
        // The confirmation dialogs use the app's own btn_positive and btn_negative ids rather than
        // AlertDialog buttons, so they are found by id.
        latestDialog().findViewById<View>(id).performClick()
        AppHost.settle(1500)
    }

    /**
     * The room activity hosts its chat screen in container_fragment; the cast accepts any
     * BaseChatFragment subtype.
     */
    private fun chatScreen(room: FragmentActivity) =
        room.supportFragmentManager.findFragmentById(R.id.container_fragment) as app.chat.group.BaseChatFragment<*>

    /** Opens a room from the chat tab's room list. */
    private fun openRoom(main: MainActivity, name: String): QiscusChatActivity {
        // The room list is a child fragment of the chat tab, picked by its type.
        val rooms = chatFragment(main).childFragmentManager.fragments.first { it is app.chat.room.observer.ChatRoomListFragment }
        clickRow(rooms.requireView().findViewById(R.id.recycler_view), name)
        // followStart launches the activity the row click started; the settle lets the room's
        // messages load.
        return (AppHost.followStart() as QiscusChatActivity).also { AppHost.settle() }
    }

    private fun messageRow(room: Activity, text: String): View {
        val list = room.findViewById<RecyclerView>(R.id.recyclerview)
        // Looks in the room's message list for the laid-out row that shows the text, and throws if
        // there is none.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.visibleTexts(it).contains(text) }
    }

    /** Picks an item of the list dialog that the screen shows (reply / delete, resend / delete). */
    private fun chooseItem(position: Int) {
        // The long-click and tap menus are AlertDialog lists, so items are chosen by position
        // through the list view; the row view may be null here.
        val list = (latestDialog() as AlertDialog).listView
        list.performItemClick(null, position, list.adapter.getItemId(position))
        AppHost.settle()
    }

    /** A call to the API as another device makes it. */
    private fun post(path: String, token: String, body: String): org.json.JSONObject {
        val request = okhttp3.Request.Builder().url(api.baseUrl() + path).header("Authorization", token)
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build()
        // The reply body is parsed as JSON; the !! fails the test when the server returns no body.
        return org.json.JSONObject(okhttp3.OkHttpClient().newCall(request).execute().body()!!.string())
    }

    /**
     * Reads a room's messages straight from the chat server, not from the screen, in the server's
     * order.
     */
    private fun serverMessages(roomId: Long) = QiscusApi.getInstance().getComments(roomId).map { it.message }

    private fun send(room: FragmentActivity, text: String) {
        room.findViewById<EditText>(R.id.field_message).setText(text)
        // The send button takes the text already typed in the field, so the text must be set
        // first.
        room.findViewById<View>(R.id.button_send).performClick()
        AppHost.settle()
    }

    @Test
    fun applicationSetsTheChatSdkUpAndTheAppsSignInSignsInToIt() {
        // The Application set the SDK up (its app id, which getApps checks) with its push listeners; no user yet.
        assertEquals(app, QiscusCore.getApps())
        assertTrue(QiscusCore.getChatConfig().notificationListener != null && QiscusCore.getChatConfig().deleteCommentListener != null)
        // No chat user exists before sign-in.
        assertFalse(QiscusCore.hasSetupUser())

        // The password sign-in from the account tab.
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_profile
        AppHost.settle()
        main.findViewById<View>(R.id.btn_sign_in).performClick()
        // The !! fails the test when the click started no activity.
        val signIn = AppHost.followStart()!!
        signIn.findViewById<EditText>(R.id.et_email).setText("budisantoso")
        signIn.findViewById<EditText>(R.id.et_password).setText("BelajarTerus1")
        // A local recursive finder that matches only Buttons with the exact label and returns the
        // first in tree order; other TextViews showing the same text are skipped.
        fun button(root: View): View? = if (root is Button && root.text == app.getString(R.string.sign_in)) root
            else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { button(group.getChildAt(it)) } }
        button(signIn.window.decorView)!!.performClick()
        AppHost.settle()
        // Signing in to the app also signs in to the chat SDK under the account the server
        // returns.
        assertEquals("102", QiscusCore.getQiscusAccount().email)
        assertEquals("Budi Santoso", QiscusCore.getQiscusAccount().username)
    }

    @Test
    fun chatTabListsRoomsAndEndedChatsAndOpensThem() {
        val main = openChatTab("budisantoso", "BelajarTerus1")
        val chat = chatFragment(main)
        // A learner sees two tabs; a coach sees a third, as a later test shows.
        assertEquals(listOf("Diskusi", "Riwayat"), tabTitles(chat))
        // The tab signed the user in to the chat SDK, which the Application set up with its push listeners.
        assertEquals("102", QiscusCore.getQiscusAccount().email)
        assertTrue(QiscusCore.getChatConfig().notificationListener != null)

        val rooms = chat.childFragmentManager.fragments.first { it is app.chat.room.observer.ChatRoomListFragment }
        val roomRows = rows(rooms)
        // The list is passed as the message, so a failure prints the texts actually shown.
        assertTrue(roomRows.toString(), roomRows.containsAll(listOf("Matematika: Persamaan kuadrat",
            "Pindahkan 4 ke ruas kanan, lalu akarkan: x = 2 atau x = -2.", "Info Tanyamu")))

        // A channel opens in the group chat screen with its messages.
        val channel = openRoom(main, "Info Tanyamu")
        // Channels open in the group chat screen, and the flag shows that this room is a channel.
        assertTrue(channel.chatRoom!!.isChannel)
        assertTrue(AppHost.visibleTexts(channel).contains("Tutor siap menjawab setiap hari pukul 08.00-21.00."))

        selectTab(chat, "Riwayat")
        val history = chat.childFragmentManager.fragments.first { it is g.a.a.a.b.a.chathistory.ChatHistoryFragment }
        // The first two texts of the history list are a room's title and then its subject.
        assertEquals(listOf("Fisika: Hukum Newton", "Fisika"), rows(history).take(2))
        clickRow(history.requireView().findViewById(R.id.recycler_view), "Fisika: Hukum Newton")
        val room = AppHost.followStart() as QiscusChatActivity
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(room).toString(), AppHost.visibleTexts(room).contains("Apa bunyi Hukum Newton II?"))
    }

    @Test
    fun askingAQuestionOpensItsRoomWithTheQuestion() {
        val main = openChatTab("budisantoso", "BelajarTerus1")
        val chat = chatFragment(main)
        // The app configuration that MainActivity fetched enables asking.
        val fab = chat.requireView().findViewById<View>(R.id.fab)
        // The button shows only when the app configuration fetched by MainActivity enables asking.
        assertTrue(fab.isShown)
        fab.performClick()
        AppHost.settle()
        // The subject picker is a bottom-sheet child fragment of the chat tab.
        val sheet = chat.childFragmentManager.fragments.first { it is app.bottomsheet.BottomSheetListDialog }
        clickRow(sheet.requireView().findViewById(R.id.recyclerview), "Matematika")

        val ask = main.supportFragmentManager.fragments.first { it is app.chat.attachment.FirstQuestionFragment }.requireView()
        val yes = ask.findViewById<Button>(R.id.btn_question_yes)
        ask.findViewById<EditText>(R.id.et_question_user).setText("Akar 9?")
        // "Akar 9?" has 7 characters, under the minimum of ten, while "Berapa akar dari 144?" has
        // 21 and enables the button.
        assertFalse("fewer than ten characters", yes.isEnabled)
        ask.findViewById<EditText>(R.id.et_question_user).setText("Berapa akar dari 144?")
        assertTrue(yes.isEnabled)
        yes.performClick()
        // The longer settle covers making the room through the API and sending the first message.
        AppHost.settle(2000)

        val room = AppHost.followStart() as QiscusChatActivity
        AppHost.settle()
        assertTrue(room.chatRoom!!.name!!.startsWith("Matematika"))
        assertTrue(AppHost.visibleTexts(room).toString(), AppHost.visibleTexts(room).contains("Berapa akar dari 144?"))
        // The question reached the chat server, in the room the API made for it.
        val comments = QiscusApi.getInstance().getComments(room.chatRoom!!.id)
        // Exactly one comment in the new room: the question itself, as typed.
        assertEquals(listOf("Berapa akar dari 144?"), comments.map { it.message })
    }

    @Test
    fun coachTakesAnOpenQuestionAndAnswersInItsRoom() {
        val main = openChatTab("dimastutor", "TutorHebat1")
        val chat = chatFragment(main)
        // A coach gets the extra Pertanyaan tab, with the open questions, between the other two.
        assertEquals(listOf("Diskusi", "Pertanyaan", "Riwayat"), tabTitles(chat))
        // A coach answers questions and asks none.
        assertFalse(chat.requireView().findViewById<View>(R.id.fab).isShown)
        selectTab(chat, "Pertanyaan")
        val questions = chat.childFragmentManager.fragments.first { it is app.chat.roomlist.QuestionListFragment }
        assertEquals(listOf("Bahasa Inggris: Present perfect"), rows(questions))
        clickRow(questions.requireView().findViewById(R.id.recycler_view), "Bahasa Inggris: Present perfect")

        val detail = AppHost.followStart() as mu.sekolah.android.ui.main.chat.BaseChatActivity
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(detail).toString(), AppHost.visibleTexts(detail).contains("Kapan memakai present perfect, bukan past tense?"))
        // Taking a question asks for a confirmation first; the positive button accepts.
        detail.findViewById<View>(R.id.btn_get_session).performClick()
        pressDialogButton(R.id.btn_positive)

        val room = AppHost.followStart() as QiscusChatActivity
        AppHost.settle()
        // The detail screen finishes once the room opens.
        assertTrue(detail.isFinishing)
        assertEquals(9103L, room.chatRoom!!.id)
        assertTrue(AppHost.visibleTexts(room).toString(), AppHost.visibleTexts(room).contains("Kapan memakai present perfect, bukan past tense?"))
        send(room, "Untuk pengalaman yang masih berhubungan dengan sekarang.")
        // The learner's room holds the answer, and the question left the open list.
        assertEquals("103", QiscusApi.getInstance().getComments(9103).last().senderEmail)
        assertTrue(QiscusApi.getInstance().getChatRoom(9103).toBlocking().first().member.any { it.email == "101" })
        assertEquals(emptyList<Any>(), api.state().chatRooms().filter { it.asJsonObject.get("room_id").asString == "9103" && !it.asJsonObject.has("coach_id") })
    }

    @Test
    fun roomSendsRepliesDeletesResendsAndAttachesAFile() {
        val main = openChatTab("budisantoso", "BelajarTerus1")
        val room = openRoom(main, "Matematika: Persamaan kuadrat")
        // A question room opens in the group-channel chat screen.
        assertTrue(chatScreen(room) is app.chat.group.GroupChannelChatFragment)
        assertTrue(AppHost.visibleTexts(room).contains("Pindahkan 4 ke ruas kanan, lalu akarkan: x = 2 atau x = -2."))

        send(room, "Terima kasih, Kak!")
        assertEquals("Terima kasih, Kak!", serverMessages(9101).last())

        // A reply quotes the tutor's answer.
        messageRow(room, "Pindahkan 4 ke ruas kanan, lalu akarkan: x = 2 atau x = -2.").performLongClick()
        // In the long-click menu of another user's message, position 0 is reply.
        chooseItem(0)
        assertTrue(chatScreen(room).replyComment != null)
        send(room, "Kalau x² - 9 = 0?")
        val reply = QiscusApi.getInstance().getComments(9101).last()
        // A reply reaches the server with type "reply" and keeps the quoted message.
        assertEquals("reply", reply.rawType)
        assertEquals("Pindahkan 4 ke ruas kanan, lalu akarkan: x = 2 atau x = -2.", reply.replyTo!!.message)

        // The user's own message is deleted from the room, after a confirmation.
        messageRow(room, "Terima kasih, Kak!").performLongClick()
        // In the long-click menu of the user's own message, position 1 is delete; an AlertDialog
        // then asks to confirm.
        chooseItem(1)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertFalse(serverMessages(9101).contains("Terima kasih, Kak!"))
        assertFalse(AppHost.visibleTexts(room).contains("Terima kasih, Kak!"))

        // A message the server refuses (the user is out of the room for a moment) is kept as failed and resent.
        QiscusApi.getInstance().removeParticipants(9101, listOf("102")).toBlocking().first()
        send(room, "Halo, Kak?")
        // The refused message is missing on the server while the screen keeps it as failed.
        assertFalse(serverMessages(9101).contains("Halo, Kak?"))
        QiscusApi.getInstance().addParticipants(9101, listOf("102"))
        // Tapping the failed row opens the resend/delete menu, where position 0 resends.
        messageRow(room, "Halo, Kak?").performClick()
        chooseItem(0)
        assertEquals("Halo, Kak?", serverMessages(9101).last())

        // A file from the attachment menu's document picker is uploaded and sent.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        room.findViewById<View>(R.id.button_add_image).performClick()
        AppHost.settle()
        latestDialogFragmentView(room).findViewById<View>(R.id.tv_attach_file).performClick()
        // peek leaves the picker intent in the queue; receiveResult then answers it as the picked
        // document.
        val picker = org.robolectric.Shadows.shadowOf(room).peekNextStartedActivityForResult().intent
        // A small file in the cache directory stands in as the picked document, and its name is
        // the attachment name checked below.
        val file = java.io.File(app.cacheDir, "catatan.pdf").apply { writeText("%PDF-1.4 catatan") }
        org.robolectric.Shadows.shadowOf(room).receiveResult(picker, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        AppHost.settle(2000)
        val sent = QiscusApi.getInstance().getComments(9101).last()
        assertEquals("file_attachment", sent.rawType)
        assertEquals("catatan.pdf", sent.attachmentName)
        // The file was uploaded and the message carries the URL the upload returned.
        assertTrue(sent.attachmentUri.toString().startsWith("https://files.chat.local/"))
    }

    /** The view of the dialog fragment that the chat screen shows last. */
    private fun latestDialogFragmentView(room: FragmentActivity): View =
        room.supportFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment }.requireView()

    @Test
    fun groupInfoListsTheMembersAndOpensAMembersPortfolio() {
        val main = openChatTab("budisantoso", "BelajarTerus1")
        val room = openRoom(main, "Matematika: Persamaan kuadrat")
        // Tapping the title area replaces the chat screen with group info in the same container.
        room.findViewById<View>(R.id.linTitleSubtile).performClick()
        AppHost.settle()
        val info = room.supportFragmentManager.findFragmentById(R.id.container_fragment) as app.chat.group.GroupInfoFragment
        val texts = AppHost.visibleTexts(info.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Matematika: Persamaan kuadrat", "Budi Santoso", "Dimas Prasetyo")))

        clickRow(info.requireView().findViewById(R.id.recycler_view), "Dimas Prasetyo")
        // Clicking a member opens an options dialog fragment whose first action views the member.
        val options = room.supportFragmentManager.fragments.first { it is mu.sekolah.android.ui.main.chat.qiscussdk.dialog.QiscusMemberOptionDialog }
        options.requireView().findViewById<View>(R.id.tv_view_user).performClick()
        // Reads the next started intent once; a second read would return the one after it.
        val portfolio = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity::class.java.name, portfolio.component!!.className)
        assertEquals("103", portfolio.getStringExtra("institution_id"))
        assertEquals(12, portfolio.getIntExtra("fragment_index", 0))
    }

    /** The tutor posts to Budi's question room and the push reaches the app's messaging service, as delivered. */
    private fun pushFromTutor(service: mu.sekolah.android.service.FirebaseCloudMessagingService, text: String): QiscusComment {
        QiscusApi.getInstance().postComment(9101, "103", text, java.util.Date())
        val posted = QiscusApi.getInstance().getComments(9101).last()
        val payload = org.json.JSONObject().put("id", posted.id).put("room_id", 9101).put("unique_temp_id", posted.uniqueId)
            .put("message", posted.message).put("email", "103").put("username", "Dimas Prasetyo")
            .put("unix_timestamp", posted.time.time).put("type", "text")
        // RemoteMessage is built from a Bundle holding the SDK's keys: the event name and the
        // comment serialized as JSON.
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("qiscus_sdk", "post_comment")
            putString("payload", payload.toString())
        }))
        AppHost.settle()
        return posted
    }

    /**
     * buildService(...).create() runs onCreate, so the service is set up as the system would set
     * it up.
     */
    private fun messagingService() =
        org.robolectric.Robolectric.buildService(mu.sekolah.android.service.FirebaseCloudMessagingService::class.java).create().get()

    /** The push's notification, checked, opens its room with the message. */
    private fun openNotifiedRoom(text: String): QiscusChatActivity {
        val manager = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // single() also asserts that exactly one notification is showing.
        val notification = org.robolectric.Shadows.shadowOf(manager).allNotifications.single()
        assertEquals("Matematika: Persamaan kuadrat", org.robolectric.Shadows.shadowOf(notification).contentTitle)
        assertEquals(text, org.robolectric.Shadows.shadowOf(notification).contentText)
        // The notification's content PendingIntent keeps the intent it wraps, and launching that
        // intent opens the room as tapping would.
        val room = AppHost.launch(org.robolectric.Shadows.shadowOf(notification.contentIntent).savedIntent) as QiscusChatActivity
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(room).toString(), AppHost.visibleTexts(room).contains(text))
        return room
    }

    @Test
    fun chatPushNotifiesAndItsNotificationOpensTheRoom() {
        openChatTab("budisantoso", "BelajarTerus1")
        val service = messagingService()
        val posted = pushFromTutor(service, "Sudah paham, Budi?")
        val manager = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val room = openNotifiedRoom("Sudah paham, Budi?")
        // Back from a room opened by a notification goes to the main screen's chat tab.
        room.onBackPressed()
        val back = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals(mu.sekolah.android.util.Constant.NavigationType.TANYAMU, back.getSerializableExtra("navigation_type"))

        // A deleted message takes its notification away.
        val deleted = org.json.JSONObject().put("action_topic", "delete_message").put("payload", org.json.JSONObject().put("data",
            org.json.JSONObject().put("is_hard_delete", true).put("deleted_messages", org.json.JSONArray().put(
                org.json.JSONObject().put("room_id", 9101).put("message_unique_ids", org.json.JSONArray().put(posted.uniqueId))))))
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("qiscus_sdk", "delete_message")
            putString("payload", deleted.toString())
        }))
        AppHost.settle()
        // The deletion takes away the only notification, so none are left.
        assertEquals(0, org.robolectric.Shadows.shadowOf(manager).allNotifications.size)
    }

    @Test
    fun chatPushAfterTheAppRestartsIsNotifiedAndOpensItsRoom() {
        openChatTab("budisantoso", "BelajarTerus1")
        // The app's process starts again: the Application is created anew and sets the chat SDK up.
        app.onCreate()
        pushFromTutor(messagingService(), "Masih ada yang ditanyakan?")
        openNotifiedRoom("Masih ada yang ditanyakan?")
    }

    @Test
    fun takingAQuestionAnotherTutorTookShowsTheRefusal() {
        val main = openChatTab("dimastutor", "TutorHebat1")
        val chat = chatFragment(main)
        selectTab(chat, "Pertanyaan")
        val questions = chat.childFragmentManager.fragments.first { it is app.chat.roomlist.QuestionListFragment }
        clickRow(questions.requireView().findViewById(R.id.recycler_view), "Bahasa Inggris: Present perfect")
        val detail = AppHost.followStart() as mu.sekolah.android.ui.main.chat.BaseChatActivity
        AppHost.settle()
        // Meanwhile another tutor takes it on her own device.
        val token = post("user/login/", mu.sekolah.android.util.Host.defaultToken(), "{\"email\": \"larastutor\", \"password\": \"TutorHebat2\"}")
            .getJSONObject("token").getString("token")
        // A status of 200 shows the other tutor's take succeeded.
        assertEquals(200, post("chat/take/", token, "{\"room_id\": \"9103\"}").getInt("status"))
        detail.findViewById<View>(R.id.btn_get_session).performClick()
        pressDialogButton(R.id.btn_positive)
        assertTrue(AppHost.visibleTexts(detail).toString(), AppHost.visibleTexts(detail).contains("Pertanyaan ini sudah diambil tutor lain"))
        // A null next intent shows that no room was opened after the refusal.
        assertEquals(null, org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
    }

    @Test
    fun groupMenuMutesTheRoomAndLeavesIt() {
        val main = openChatTab("budisantoso", "BelajarTerus1")
        val room = openRoom(main, "Matematika: Persamaan kuadrat")
        val menu = room.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_mute).isVisible)
        // Muting goes through the toolbar menu; muted room ids are stored in shared preferences.
        menu.performIdentifierAction(R.id.action_mute, 0)
        AppHost.settle()
        assertEquals(listOf("9101"), BindingAdapters.getMutedRoomIds(app.sharedPreferences))
        // After muting, the menu offers unmute and hides mute.
        assertTrue(menu.findItem(R.id.action_unmute).isVisible)
        assertFalse(menu.findItem(R.id.action_mute).isVisible)

        // Leaving takes the user out of the room, and the room out of the chat tab's list.
        menu.performIdentifierAction(R.id.action_exit, 0)
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // Reads the room's members straight from the chat server and checks the user is no longer
        // one.
        assertFalse(QiscusApi.getInstance().getParticipants("room-9101", 1, 10, "asc").toBlocking().first().any { it.email == "102" })
        val rooms = chatFragment(main).childFragmentManager.fragments.first { it is app.chat.room.observer.ChatRoomListFragment }
        (rooms as app.chat.room.observer.ChatRoomListFragment).onSwipeRefresh()
        AppHost.settle()
        assertFalse(rows(rooms).contains("Matematika: Persamaan kuadrat"))
    }
}
