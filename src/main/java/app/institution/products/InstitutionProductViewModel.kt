/*
 * Holds the state for an institution page and fetches it over the API. loadInstitutionDetail
 * stores the institution, and loadInstitutionProducts builds the filter lists and then hands the
 * first product page to applyProductResult, which stores the products and the next-page URL. Both
 * loads read institutionId, so it must be set first. Each request runs on the io scheduler and
 * delivers on the main thread, where the success handler writes the fields before posting its
 * response to responseLiveData, so observers read state that is already updated.
 */
package app.institution.products

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.Institution
import mu.sekolah.android.data.model.InstitutionResult
import mu.sekolah.android.data.model.ItemFilter
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState

class InstitutionProductViewModel(
    val repository: ApiRepository
) : BaseViewModel() {

    var products = ArrayList<Product>(0)

    var yearLevelNames = arrayListOf<String>()

    var subjectFilters = arrayListOf<ItemFilter>()

    var yearLevelFilters = arrayListOf<ItemFilter>()

    var subjectNames = arrayListOf<String>()

    /**
     * An empty string means there is no further page, and LoadMoreScrollListener treats that as
     * the last page.
     */
    var nextUrl: String = ""

    var selectedYearLevel: String = ""

    var selectedSubject: String = ""

    var searchQuery: String = ""

    var institutionId: String = ""

    /**
     * Null until loadInstitutionDetail succeeds, and InstitutionResponseObserver dereferences it
     * with !! on GET_DETAIL_INSTITUTION.
     */
    @JvmField var institution: Institution? = null

    fun loadInstitutionDetail() {
        val observer = object :
            ViewStateObserver<InstitutionResult>(
                disposables,
                stateLiveData,
                ViewState.Response.GET_DETAIL_INSTITUTION
            ) {
            override fun showMessage(message: String) =
                showError(message, true)

            override fun handleSuccess(t: InstitutionResult, response: ViewState.Response) {
                institution = t.data
                responseLiveData.value = response
            }
        }
        val token = repository.getToken()
        repository.api.getInstitutionDetail(token, institutionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun loadInstitutionProducts() {
        val observer = object :
            ViewStateObserver<ProductListResult>(
                disposables,
                stateLiveData,
                ViewState.Response.GET_INSTITUTION_PRODUCT
            ) {
            override fun showMessage(message: String) = showError(message, false)
            override fun handleSuccess(t: ProductListResult, response: ViewState.Response) {
                // filter
                yearLevelFilters = ArrayList(t.filterList?.yearLevel ?: emptyList())
                subjectFilters = ArrayList(t.filterList?.subject ?: emptyList())
                // An "all" entry is inserted at index 0 of each filter list, so index i of a names
                // list matches index i of its filters. For example, two server year levels give
                // three entries.
                yearLevelFilters.add(
                    0,
                    ItemFilter(name = "Semua Jenjang/Usia")
                )
                subjectFilters.add(
                    0,
                    ItemFilter(name = "Semua Bidang Studi/Industri")
                )
                // The names lists are cleared and refilled in place rather than replaced, so an
                // ArrayAdapter built over them keeps the same list instance. Null names become
                // empty strings.
                yearLevelNames.clear()
                yearLevelFilters.forEachIndexed { _, yearLevel ->
                    yearLevelNames.add(yearLevel.name ?: "")
                }
                subjectNames.clear()
                subjectFilters.forEachIndexed { _, subject ->
                    subjectNames.add(subject.name ?: "")
                }
                this@InstitutionProductViewModel.applyProductResult(t, response)
            }
        }
        val token = repository.getToken()
        repository.api.getInstitutionProgram(token, institutionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun applyProductResult(listResult: ProductListResult, response: ViewState.Response) {
        nextUrl = if (listResult.nextUrl.isNotEmpty()) listResult.nextUrl else ""
        // Replaced with a copy of this page only, not appended to the earlier pages.
        products = ArrayList(listResult.productList)
        responseLiveData.value = response
    }
}
