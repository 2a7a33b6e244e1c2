/*
 * Robolectric tests cover four screens: the institution list reached from the home tab, an
 * institution's program page, a partner project's page opened from a link, and the page for an
 * unknown institution. Each test starts from a reset server with the onboarding flag stored. It
 * then launches or follows a screen and checks adapter contents and visible texts after
 * AppHost.settle. content takes the first fragment of an activity, and openedProgram launches the
 * ProgramActivity Intent a row recorded and returns its texts. Spinner filters are picked by item
 * text and combine with the search word until set back to position 0.
 */
package mu.sekolah.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.notification.HomeFragment
import app.databinding.HomeFragmentBinding
import app.institution.products.InstitutionSearchFragment
import app.partner.project.search.ProjectPartnershipFragment
import institution.list.InstitutionListFragment
import institution.list.filter.FilterInstitutionFragment
import mu.sekolah.android.ui.main.MainActivity
import mu.sekolah.android.ui.partner.PartnerActivity
import mu.sekolah.android.ui.partner.institution.InstitutionListActivity
import mu.sekolah.android.ui.program.ProgramActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer

/** Institutions and partner projects: the list from the home tab, an institution's page, a project's page. */
@RunWith(RobolectricTestRunner::class)
class PartnerTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass @JvmStatic
        fun startApi() {
            api = AppHost.startApi()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as SekolahmuApplication

    @Before
    fun setUp() {
        api.reset()
        AppHost.createProviders()
        app.sharedPreferences.edit().putBoolean("isOnBoardingLaunch", true).commit()
    }

    /**
     * Assumes the screen's content is the first attached fragment. The callers' casts fail
     * otherwise.
     */
    private fun content(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments.first()

    private fun search(field: EditText, word: String) {
        field.setText(word)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
    }

    /** Scrolls a list to its end as a finger would, so that its scroll listener asks for the next page. */
    private fun scrollToEnd(list: RecyclerView) {
        // Scrolls to the last item, with a longer settle so the smooth scroll can finish.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle(1500)
    }

    /** The program page that a row opened, launched: its texts. */
    private fun openedProgram(): List<String> {
        // Pops the next recorded start and checks that it targets ProgramActivity before launching
        // it.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ProgramActivity::class.java.name, started.component!!.className)
        return AppHost.visibleTexts(AppHost.launch(started).also { AppHost.settle() })
    }

    @Test
    fun institutionsFromHomePagedSearchedFilteredAndOpened() {
        val main = AppHost.launch(Intent(app, MainActivity::class.java)) as MainActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_tab) as HomeFragment
        (home.viewDataBinding as HomeFragmentBinding).labelSecond.performClick()
        val activity = AppHost.followStart() as InstitutionListActivity
        val list = content(activity) as InstitutionListFragment
        // Only rows with typeItem 0 count as institutions, so any other row types in the adapter
        // are left out.
        val names = { list.viewModel.adapter.institutionList.filter { it.typeItem == 0 }.map { it.name } }
        // The first page holds 12 institutions. Scrolling to the end loads one more, making 13.
        assertEquals(12, names().size)
        assertTrue(AppHost.visibleTexts(activity).contains("Universitas Nusantara Terbuka"))

        val mirror = AdapterMirror(list.viewModel.adapter)
        scrollToEnd(list.viewDataBinding.filterBinding.recyclerView)
        assertEquals(13, names().size)
        mirror.check()

        // The lowercase word matches both capitalised names that contain it, listed in this order.
        search(list.viewDataBinding.searchInput, "nusantara")
        assertEquals(listOf("Universitas Nusantara Terbuka", "Bimbel Cerdas Nusantara"), names())

        // The type filter: the dialog lists the reference types; "Universitas" narrows the search.
        list.viewDataBinding.emptyText.performClick()
        AppHost.settle()
        val filter = activity.supportFragmentManager.fragments.filterIsInstance<FilterInstitutionFragment>().single()
        val rows = filter.viewDataBinding.recyclerView
        // Row 2 of the dialog is the third option in this list.
        assertEquals(listOf("Semua", "Sekolah", "Universitas", "Lembaga Kursus", "Perusahaan"),
            list.viewModel.filterOptions.map { it.label })
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The chosen row takes effect only when submit is clicked.
        filter.viewDataBinding.submitButton.performClick()
        AppHost.settle()
        assertEquals(listOf("Universitas Nusantara Terbuka"), names())
        assertEquals("Universitas", list.viewDataBinding.emptyText.text.toString())

        // A row opens the institution's page with its programs.
        list.viewDataBinding.filterBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = AppHost.followStart() as PartnerActivity
        // The row starts PartnerActivity with fragment_index 27, the same extra the later tests
        // pass directly together with an institution_id.
        assertEquals(27, page.intent.getIntExtra("fragment_index", 0))
        AppHost.settle()
        val texts = AppHost.visibleTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("Universitas Nusantara Terbuka", "Matematika Dasar untuk SMA")))

        // The list fragment keeps its state behind the page, and the type filter is still set. So
        // a word that matched a non-university name before now finds nothing, and the empty
        // container shows.
        search(list.viewDataBinding.searchInput, "bimbel")
        assertTrue(names().isEmpty())
        assertTrue(list.viewDataBinding.searchBinding.containerEmpty.isShown)
    }

    @Test
    fun institutionPageShowsItsProgramsFilteredAndOpensOne() {
        // The activity is launched directly with the extras a list row would set. The institution
        // id goes in as a string.
        val activity = AppHost.launch(Intent(app, PartnerActivity::class.java)
            .putExtra("fragment_index", 27).putExtra("institution_id", "303"))
        AppHost.settle()
        val page = content(activity) as InstitutionSearchFragment
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains("PT Teknologi Maju Bersama"))
        val titles = { page.productAdapter.products.map { it.title } }
        assertEquals(listOf("Dasar Pemrograman Python", "Pemasaran Digital untuk UMKM"), titles())

        val subjects = page.mViewDataBinding.spFilterFieldStudy
        // The option is picked by its text, not its index. first throws if the option is absent.
        subjects.setSelection((0 until subjects.count).first { subjects.getItemAtPosition(it) == "Ekonomi" })
        AppHost.settle()
        assertEquals(listOf("Pemasaran Digital untuk UMKM"), titles())
        // The subject filter goes back to position 0 first, so the next result reflects the level
        // filter alone.
        subjects.setSelection(0)
        AppHost.settle()
        val levels = page.mViewDataBinding.spFilterYearLevel
        levels.setSelection((0 until levels.count).first { levels.getItemAtPosition(it) == "Semester 1-2" })
        AppHost.settle()
        assertEquals(listOf("Dasar Pemrograman Python"), titles())

        // The level filter is still set, so this word finds nothing. Clearing the level then
        // brings the match back while the search word is kept.
        search(page.mViewDataBinding.layoutSearch.etSearch, "pemasaran")
        assertTrue(titles().isEmpty())
        assertTrue(page.mViewDataBinding.containerEmptyList.containerEmpty.isShown)
        levels.setSelection(0)
        AppHost.settle()
        assertEquals(listOf("Pemasaran Digital untuk UMKM"), titles())

        // On this page the product rows live in includedFilter's RecyclerView.
        page.mViewDataBinding.includedFilter.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val program = openedProgram()
        assertTrue(program.toString(), program.contains("Pemasaran Digital untuk UMKM"))
    }

    @Test
    fun projectPageFromItsLinkShowsLandingAndFilteredPrograms() {
        // A VIEW intent is aimed at MainActivity, which then starts PartnerActivity. The test
        // follows that start.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.academy.example/project/proyek-talenta-digital"))
        AppHost.launch(link.setClass(app, MainActivity::class.java))
        val activity = AppHost.followStart() as PartnerActivity
        AppHost.settle()
        val page = content(activity) as ProjectPartnershipFragment
        assertTrue(AppHost.visibleTexts(activity).contains("Proyek Talenta Digital"))
        // Products are cast to Product to read their title, as the adapter's list is typed more
        // widely.
        val titles = { page.productAdapter.products.map { (it as mu.sekolah.android.data.model.Product).title } }
        assertEquals(listOf("Dasar Pemrograman Python", "Pemasaran Digital untuk UMKM"), titles())

        val fields = page.mViewDataBinding.spFilterFieldStudy
        fields.setSelection((0 until fields.count).first { fields.getItemAtPosition(it) == "Informatika" })
        AppHost.settle()
        assertEquals(listOf("Dasar Pemrograman Python"), titles())
        fields.setSelection(0)
        AppHost.settle()
        val levels = page.mViewDataBinding.spFilterYearLevel
        // Each filter, used on its own, narrows the list to the same program.
        levels.setSelection((0 until levels.count).first { levels.getItemAtPosition(it) == "Semester 3-4" })
        AppHost.settle()
        assertEquals(listOf("Dasar Pemrograman Python"), titles())
        levels.setSelection(0)
        AppHost.settle()

        // Both spinners are back at 0, so the search word alone narrows the list.
        search(page.mViewDataBinding.layoutSearch.etSearch, "umkm")
        assertEquals(listOf("Pemasaran Digital untuk UMKM"), titles())
        // Here the rows live in footerIncluded's RecyclerView.
        page.mViewDataBinding.footerIncluded.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val program = openedProgram()
        assertTrue(program.toString(), program.contains("Pemasaran Digital untuk UMKM"))
    }

    @Test
    fun unknownInstitutionShowsTheServersMessage() {
        // The seed has no institution with this id, and the page shows the server's message in
        // place of a list.
        val activity = AppHost.launch(Intent(app, PartnerActivity::class.java)
            .putExtra("fragment_index", 27).putExtra("institution_id", "999"))
        AppHost.settle()
        val texts = AppHost.visibleTexts(activity)
        assertTrue(texts.toString(), texts.contains("Lembaga tidak ditemukan"))
    }
}
