/*
 * Drives the app's profile screens under Robolectric against one API server, started once for the
 * class and reset before each test, and checks the screens and what they start, the server's
 * records and the profile cached in shared preferences. Each test signs in through AppHost,
 * reaches the account tab through accountTab or openSettings, and taps views found by their text.
 * Robolectric only records the activities the app starts, so a test launches a recorded intent
 * itself with AppHost.launch to go one screen deeper. After every action AppHost.settle is called
 * before anything is asserted.
 */
package mu.sekolah.android

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.profile.account.AccountDataFragment
import app.profile.account.AccountDetailFragment
import app.changepassword.ChangePasswordFragment
import app.register.RegisterFragment
import app.upload.UploadPhotoFragment
import android.view.inputmethod.EditorInfo
import mu.sekolah.android.ui.profile.changepassword.ChangePassActivity
import app.util.getUserProfile
import mu.sekolah.android.ui.profile.v3.AccountInstituteFragment
import java.io.File
import androidx.fragment.app.FragmentActivity
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.main.account.AccountFragment
import mu.sekolah.android.ui.partner.institution.InstitutionListActivity
import mu.sekolah.android.ui.payment.PaymentActivity
import mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity
import mu.sekolah.android.ui.profile.ProfileActivity
import mu.sekolah.android.ui.signin.SignInActivity
import mu.sekolah.android.ui.welcome.WebViewActivity
import mu.sekolah.android.util.Constant.NavigationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiServer
import okhttp3.OkHttpClient
import okhttp3.Request

/** The profile area: the account tab, account settings and its forms, password, upload, relations, sign-out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        /**
         * Set by startApi before any test runs. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    /**
     * This is a getter and not a stored value because Robolectric creates a fresh Application for
     * each test. The cast fails if the manifest names another Application class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        // Without this reset, sign-ins, edits, sessions and recorded requests from one test would
        // carry into the next, since the server is shared.
        api.reset()
        AppHost.createProviders()
        // commit writes synchronously, unlike apply, so the flag is already stored when the first
        // launched screen reads it.
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
    }

    /** Taps the shown view with this text (a row, a button, a dialog's button) and lets its work finish. */
    private fun tap(root: View, text: String, millis: Long = 1000) {
        // Searches depth-first. A view that is not shown is skipped together with its whole
        // subtree, so hidden rows never match. The first TextView whose whole text equals the
        // target wins; among shown duplicates, the one with the lower child index is found first.
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // performClick returns false when the view has no click listener, and the elvis turns a
        // missing view into false. Both cases fail with the text in the message.
        assertTrue("$text not shown", find(root)?.performClick() ?: false)
        // The default wait is 1000 ms. Callers lower it to 100 where the tap only records an
        // activity start.
        AppHost.settle(millis)
    }

    /** The dialog shown last, while it shows. */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** The screen that the app started last, with its extras. */
    private fun started(): Intent = generateSequence { shadowOf(app).nextStartedActivity }.last()

    /**
     * The cast to AccountFragment throws if anything else sits in frame_tab. The settle before the
     * lookup lets the tab switch place the fragment first.
     */
    private fun accountTab(): Pair<MainActivity, AccountFragment> {
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // Setting selectedItemId goes through the navigation's selection listener, as a user's tap
        // on the item would.
        main.getBinding().bottomNavigationView.selectedItemId = R.id.navigation_profile
        AppHost.settle()
        return main to main.supportFragmentManager.findFragmentById(R.id.frame_tab) as AccountFragment
    }

    @Test
    fun accountTabShowsTheUserOpensItsPagesAndSignsOut() {
        // setUp has just reset the server and no one has signed in, so the tab shows its guest
        // state.
        val (guest, _) = accountTab()
        var texts = AppHost.visibleTexts(guest)
        assertTrue(texts.toString(), texts.contains("Masuk") && !texts.contains("Budi Santoso"))
        tap(guest.window.decorView, "Masuk")
        // started() drains every recorded start and keeps the last one, so starts from earlier
        // steps cannot satisfy this check.
        assertEquals(SignInActivity::class.java.name, started().component!!.className)
        guest.finish()

        AppHost.signIn("budisantoso", "BelajarTerus1")
        val (main, tab) = accountTab()
        texts = AppHost.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Budi Santoso", "Murid", "Tentang Kami")) && !texts.contains("Masuk"))

        // The addresses of the app configuration (stubs/data/seed.json).
        val pages = mapOf("Tentang Kami" to "tentang", "Hubungi Kami" to "kontak", "Tanya Jawab" to "faq",
            "Mitra Kami" to "mitra", "Syarat dan Ketentuan" to "syarat-ketentuan", "Kebijakan Privasi" to "kebijakan-privasi",
            "Kebijakan Pengembalian Dana" to "kebijakan-pengembalian-dana")
        // mapOf keeps insertion order, so the rows are tapped top to bottom. started() drains the
        // record on each pass, so each iteration checks only its own row's start.
        for ((row, path) in pages) {
            tap(main.window.decorView, row, 100)
            val page = started()
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(row, page.getStringExtra("toolbar_title"))
            assertEquals("https://www.academy.example/$path", page.getStringExtra("web_url"))
        }
        tap(main.window.decorView, "Lembaga", 100)
        assertEquals(InstitutionListActivity::class.java.name, started().component!!.className)
        tap(main.window.decorView, "Riwayat Pembelian", 100)
        // The extras are read with a default of 0, so a missing extra fails the equality instead
        // of passing silently.
        assertEquals(37, started().also { assertEquals(PaymentActivity::class.java.name, it.component!!.className) }
            .getIntExtra("fragment_index", 0))
        tap(main.window.decorView, "Portofolio")
        assertTrue(started().also { assertEquals(PortofolioCollapsingActivity::class.java.name, it.component!!.className) }
            .getBooleanExtra("portofolio_edit_mode", false))
        // tap matches text only, and the profile header is a container, so it is clicked through
        // the fragment's binding instead.
        tab.viewDataBinding.containerProfile.containerMain.performClick()
        AppHost.settle()
        assertEquals(22, started().also { assertEquals(ProfileActivity::class.java.name, it.component!!.className) }
            .getIntExtra("fragment_index", 0))

        // Sign-out: confirmed in the dialog, the server ends the session and the app goes home as a guest.
        tap(main.window.decorView, "Keluar")
        // The search is limited to the dialog's decor view so that the tab's own "Keluar" row is
        // not tapped a second time.
        tap(dialog()!!, "Keluar")
        assertTrue(api.state().requests().contains("POST /user/logout"))
        assertEquals(0, api.state().sessionCount(102))
        assertFalse(app.sharedPreferences.contains("userProfile") || app.sharedPreferences.contains("userToken"))
        // The MainActivity start is filtered for instead of taking the last intent, so other
        // starts recorded after sign-out do not matter. first throws if no such start was
        // recorded.
        val home = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component!!.className == MainActivity::class.java.name }
        assertEquals(NavigationType.HOME, home.getSerializableExtra("navigation_type"))
    }

    /** Signs in, opens the account tab and taps the profile header: the account settings, launched. */
    private fun openSettings(login: String, password: String): FragmentActivity {
        AppHost.signIn(login, password)
        val (_, tab) = accountTab()
        tab.viewDataBinding.containerProfile.containerMain.performClick()
        AppHost.settle()
        // The header click recorded a ProfileActivity start. Launching that intent gives the
        // settings screen, cast so its forms can be looked up through the fragment manager.
        return AppHost.launch(started()) as FragmentActivity
    }

    /**
     * The !! fails the test when the tapped row did not put a fragment into container_fragment.
     */
    private fun form(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.container_fragment)!!

    /** Picks an entry of a drop-down field as a tap on its list does: the text, then the list's listener. */
    private fun pick(field: AutoCompleteTextView, text: String) {
        // Finds the position whose item's toString equals the text; first throws if no entry
        // matches. For example, with items "Murid" and "Guru" and the text "Guru", position 1 is
        // passed below as both position and id.
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }
        // Passing false as the filter flag sets the text without opening the suggestion list.
        field.setText(text, false)
        // The listener is called directly with a null parent, so this works only while the app's
        // listener ignores its AdapterView argument.
        field.onItemClickListener.onItemClick(null, field, position, position.toLong())
        AppHost.settle()
    }

    @Test
    fun accountSettingsSaveTheirFormsAndRefuseAnEmptyRequiredField() {
        val settings = openSettings("budisantoso", "BelajarTerus1")
        assertTrue(AppHost.visibleTexts(settings).containsAll(listOf("Profil Pengguna", "Budi Santoso", "Murid", "Sekolah", "Data Orang Tua")))

        // Account data: the username is required.
        tap(settings.window.decorView, "Data Akun")
        // The username field is thirdInput inside secondBinding, as the prefilled value checked
        // next shows.
        val data = (form(settings) as AccountDataFragment).viewDataBinding.secondBinding
        assertEquals("budisantoso", data.thirdInput.text.toString())
        data.thirdInput.setText("")
        tap(settings.window.decorView, "Simpan")
        // With the required username empty, no save request reaches the server, and the field
        // layout shows an error instead.
        assertFalse(api.state().requests().contains("POST /user/manage"))
        assertTrue(data.thirdInputLayout.error?.isNotEmpty() == true)
        data.thirdInput.setText("budi.santoso")
        tap(settings.window.decorView, "Simpan")
        // The saved value is read back from the server's record, not from the screen.
        var profile = api.state().userProfile(102)
        assertEquals("budi.santoso", profile.get("username").asString)
        // dialog() returns null when no dialog is showing, so the !! also asserts that the save
        // showed its completion dialog.
        tap(dialog()!!, "Selesai")

        // Personal data, with the subjects and reference lists it loads.
        tap(settings.window.decorView, "Data Diri")
        val detail = form(settings) as AccountDetailFragment
        // Opening personal data must load both the subject list and the reference data before the
        // form is edited.
        assertTrue(api.state().requests().containsAll(listOf("GET /program/subject/list", "GET /user/reference")))
        detail.viewDataBinding.includeLayoutProfile.nameInput.setText("Budi Santoso Putra")
        tap(settings.window.decorView, "Simpan")
        assertEquals("Budi Santoso Putra", api.state().userProfile(102).get("name").asString)
        tap(dialog()!!, "Selesai")

        // The school.
        tap(settings.window.decorView, "Sekolah")
        val institute = (form(settings) as AccountInstituteFragment).viewDataBinding
        assertEquals("SMA Negeri 1 Bandung", institute.progress.dropdownFive.text.toString())
        institute.progress.dropdownFive.setText("SMA Harapan Bangsa")
        tap(settings.window.decorView, "Simpan")
        profile = api.state().userProfile(102)
        assertEquals("SMA Harapan Bangsa", profile.get("institution").asString)
        // After the school is saved, the cached profile still holds the name from the personal
        // data save, so the cache reflects both saves.
        assertEquals("Budi Santoso Putra", app.sharedPreferences.getUserProfile()!!.name)
    }

    @Test
    fun uploadingAPhotoChangesTheAvatar() {
        val settings = openSettings("budisantoso", "BelajarTerus1")
        // The device's gallery holds one picture; the user has let the app read it.
        val photo = File(app.filesDir, "foto.png")
        // Writes a real 40×40 PNG so the path handed out by the provider below names an existing
        // file.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(photo.path.takeIf { uri.lastPathSegment == "1" })) }
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        })
        // Granting both storage permissions up front means no permission prompt interrupts the
        // gallery flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        tap(settings.window.decorView, "Ubah Foto")
        // The request is kept so that the upload screen's result can be delivered back to settings
        // for this same intent later.
        val request = shadowOf(settings).nextStartedActivityForResult
        val upload = AppHost.launch(request.intent) as FragmentActivity
        // The picker sheet shows as soon as the upload screen is launched.
        val sheet = dialog()!!
        assertFalse(AppHost.visibleTexts(sheet).contains("Dokumen"))
        // A picture whose file the gallery can't name is refused with a message; the sheet stays for another pick.
        tap(sheet, "Galeri")
        // The gallery result is fed to the upload screen for the intent it started itself, as the
        // system would on return.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/2")))
        AppHost.settle(2000)
        assertEquals(app.getString(R.string.qiscus_chat_error_failed_read_picture), ShadowToast.getTextOfLatestToast())
        // The same sheet is tapped again, which works only because the refused pick left it
        // showing.
        tap(sheet, "Galeri")
        val gallery = shadowOf(upload).nextStartedActivityForResult
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://media/external/images/media/1")))
        AppHost.settle(2000)
        val uploader = upload.supportFragmentManager.findFragmentById(R.id.container_fragment) as UploadPhotoFragment
        tap(upload.window.decorView, "Unggah", 2000)
        // A progress of 100 means the upload finished before the screen closed itself.
        assertEquals(100L, uploader.viewModel.progress.value)
        val stored = api.state().uploads()
        // Exactly one upload is stored, so the refused pick uploaded nothing.
        assertEquals(1, stored.size())
        assertEquals("avatar", stored[0].asJsonObject.get("type").asString)
        assertTrue(upload.isFinishing)

        // Relays the upload screen's result code and data to settings. Settings then posts the new
        // avatar URL to the profile, and the assertions below check that post.
        shadowOf(settings).receiveResult(request.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        AppHost.settle()
        val url = stored[0].asJsonObject.get("url").asString
        assertTrue(api.state().requests().contains("POST /user/profile"))
        assertEquals(url, api.state().userProfile(102).get("avatar").asString)
        assertEquals(url, app.sharedPreferences.getUserProfile()!!.avatar)
    }

    @Test
    fun changingThePasswordSignsOutAndAWrongOldPasswordShowsTheServersError() {
        val settings = openSettings("budisantoso", "BelajarTerus1")
        tap(settings.window.decorView, "Ubah Kata Sandi")
        val screen = AppHost.launch(started().also { assertEquals(ChangePassActivity::class.java.name, it.component!!.className) })
        val form = (screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container_fragment) as ChangePasswordFragment
        val fields = form.viewDataBinding
        // Submitting the empty form must flag the current-password field and send nothing to the
        // server.
        tap(screen.window.decorView, "Ubah")
        assertTrue(fields.tilCurrentPass.error?.isNotEmpty() == true)
        assertFalse(api.state().requests().contains("POST /user/change_password"))

        fields.etCurrentPass.setText("SalahSandi9")
        fields.etNewPass.setText("BelajarLagi2")
        fields.etConfirmPass.setText("BelajarLagi2")
        tap(screen.window.decorView, "Ubah")
        // A wrong old password reaches the server, and the screen shows the server's error text.
        assertTrue(AppHost.visibleTexts(screen).toString(), AppHost.visibleTexts(screen).contains("Kata sandi lama tidak sesuai"))

        fields.etCurrentPass.setText("BelajarTerus1")
        form.submitChangePassword()
        AppHost.settle()
        // Confirming the success dialog must end every session, remove the cached token and start
        // MainActivity.
        tap(dialog()!!, "OK")
        assertEquals(0, api.state().sessionCount(102))
        assertFalse(app.sharedPreferences.contains("userToken"))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component!!.className == MainActivity::class.java.name })
        AppHost.signIn("budisantoso", "BelajarLagi2")
        // Signing in with the new password opens exactly one session, which shows the change
        // reached the server.
        assertEquals(1, api.state().sessionCount(102))
    }

    @Test
    fun aTeacherRemovesAChildThenFindsAndAsksToLinkIt() {
        val settings = openSettings("dewilestari", "Mengajar2024")
        // The child list opens in its own activity, started with fragment_index 24.
        tap(settings.window.decorView, "Data Anak")
        val list = AppHost.launch(started()) as FragmentActivity
        assertEquals(24, list.intent.getIntExtra("fragment_index", 0))
        assertTrue(AppHost.visibleTexts(list).contains("Budi Santoso"))
        // findViewById returns the first match in the hierarchy, so this deletes the first listed
        // child.
        list.findViewById<View>(R.id.iv_delete).performClick()
        AppHost.settle()
        tap(dialog()!!, "Hapus")
        // The deletion is checked on the server's relations, not only on the screen.
        assertEquals(0, api.state().relations().filter { it.asJsonObject.get("parent_user").asInt == 105 }.size)
        assertFalse(AppHost.visibleTexts(list).contains("Budi Santoso"))

        // Adding a child starts the search screen for a result. The 200 ms settle lets that start
        // be recorded.
        list.findViewById<View>(R.id.btn_add_child).performClick()
        AppHost.settle(200)
        val request = shadowOf(list).nextStartedActivityForResult
        val search = AppHost.launch(request.intent) as FragmentActivity
        val field = search.findViewById<TextView>(R.id.et_search)
        field.text = "tidak.ada@contoh.id"
        AppHost.settle()
        // For an address with no match, the search hides the add button.
        assertFalse(search.findViewById<View>(R.id.btn_add_child).isShown)
        field.text = "budi.santoso@contoh.id"
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(search).contains("Budi Santoso"))
        tap(search.window.decorView, "Tambahkan")
        val relation = api.state().relations().map { it.asJsonObject }.single { it.get("parent_user").asInt == 105 }
        // The new relation's status is the string "0". single() also asserts that exactly one
        // relation with that parent exists.
        assertEquals("0", relation.get("status").asString)
        // After asking to link, the search screen closes itself.
        assertTrue(search.isFinishing)
    }

    @Test
    fun aChildUnlinkedElsewhereIsGoneWhenTheListShowsAgain() {
        val settings = openSettings("dewilestari", "Mengajar2024")
        tap(settings.window.decorView, "Data Anak")
        val intent = started()
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        AppHost.settle()
        assertTrue(AppHost.visibleTexts(screen.get()).contains("Budi Santoso"))
        // The other side ends the link, as the child's own app does; the list reloads on return.
        OkHttpClient().newCall(Request.Builder().url(api.baseUrl() + "user/relation_user/" + api.state().userId("budisantoso"))
            .header("Authorization", app.sharedPreferences.getString("userToken", "")!!).delete().build()).execute().close()
        // Pausing and resuming the same activity must trigger the reload; without it, the list
        // would still show the removed child.
        screen.pause().resume()
        AppHost.settle()
        assertFalse(AppHost.visibleTexts(screen.get()).contains("Budi Santoso"))
        assertTrue(screen.get().findViewById<View>(R.id.tv_empty_list).isShown)
    }

    @Test
    fun aStudentAcceptsAParentsRequest() {
        val settings = openSettings("budisantoso", "BelajarTerus1")
        assertTrue(AppHost.visibleTexts(settings).contains("1"))
        tap(settings.window.decorView, "Data Orang Tua")
        val parents = AppHost.launch(started()) as FragmentActivity
        assertEquals(26, parents.intent.getIntExtra("fragment_index", 0))
        assertTrue(AppHost.visibleTexts(parents).containsAll(listOf("Siti Rahmawati", "Dewi Lestari")))
        // tap clicks the first shown "Terima", which accepts the first pending request.
        tap(parents.window.decorView, "Terima")
        val relation = api.state().relations().map { it.asJsonObject }.single { it.get("parent_user").asInt == 101 }
        // Accepting sets the relation's status to the string "1".
        assertEquals("1", relation.get("status").asString)
        // After acceptance, no accept button remains.
        assertFalse(AppHost.visibleTexts(parents).contains("Terima"))
    }

    @Test
    fun anIncompleteProfileIsCompletedBeforeMemberFeatures() {
        AppHost.signIn("andipratama", "AndiBelajar1")
        val (_, tab) = accountTab()
        tab.viewDataBinding.containerProfile.containerMain.performClick()
        AppHost.settle()
        // The incomplete profile makes the header open a dialog instead of settings. "Lanjut"
        // starts the registration screen flagged first_onboarding.
        tap(dialog()!!, "Lanjut")
        val intent = started()
        assertTrue(intent.getBooleanExtra("first_onboarding", false))
        val screen = AppHost.launch(intent) as FragmentActivity
        val register = screen.supportFragmentManager.findFragmentById(R.id.container_fragment) as RegisterFragment
        // The registration screen holds child fragments for the user's data and the institution.
        // The !! fails if either was not created.
        val user = register.registerUserFragment!!.viewDataBinding
        val institute = register.instituteFragment!!.viewDataBinding.headerBinding

        // Nothing chosen yet: the form is refused.
        tap(screen.window.decorView, "Simpan")
        // With no selections made, the save does not reach the server.
        assertFalse(api.state().requests().contains("POST /user/manage"))

        pick(user.atvUserProfession, "Murid")
        pick(user.atvUserYearLevel, "Kelas 10")
        // The phone field keeps the country prefix; the number is typed after it.
        user.etPhoneNumber.text!!.append("81277778888")
        pick(institute.dropdownOne, "Formal")
        institute.dropdownFour.setText("Bandung")
        AppHost.settle()
        // Typing a city makes the form look up domiciles for that city text.
        assertTrue(api.state().requests().contains("GET /user/domicile/Bandung"))
        institute.dropdownFive.setText("SMA Negeri")
        // IME_ACTION_SEARCH stands for the keyboard's search key, which runs the institution
        // search. The matching result can only be picked after that.
        institute.dropdownFive.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        pick(institute.dropdownFive, "SMA Negeri 1 Bandung")
        tap(screen.window.decorView, "Simpan")

        val profile = api.state().userProfile(106)
        // The profession is picked as "Murid" but stored as "murid", and "Kelas 10" is stored as
        // year_level_id 10.
        assertEquals("murid", profile.get("profession_name").asString)
        assertEquals(10, profile.get("year_level_id").asInt)
        assertEquals("SMA Negeri 1 Bandung", profile.get("institution").asString)
        assertEquals("+6281277778888", profile.get("phone").asString)
        // The answer is the new cached profile, so member features no longer send the user here.
        assertEquals("murid", app.sharedPreferences.getUserProfile()!!.profession_name)
    }
}
