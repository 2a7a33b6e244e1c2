/*
 * Holds product search state for one program: the loaded products, the next page URL, slug, tag,
 * keyword, sort order and filter lists. fetchProjectProgram requests programs for programTag,
 * rebuilds both filter lists with an "all" entry at index 0, and then calls applyResult, which
 * stores the products and posts the response on responseLiveData. programTag must be set before
 * fetching, as ProjectProgramLoader does.
 */
package app.partner.project.search

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.data.model.ItemFilter
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState

class ProductListPresenter(val repository: ApiRepository): BaseViewModel() {
    var products = arrayListOf<Product>()
    var nextUrl = ""
    var programSlug = ""

    var programTag = ""
    var keyword = ""
    var sortOrder = ""

    private var yearLevelFilters = arrayListOf<ItemFilter>()
    private var subjectFilters = arrayListOf<ItemFilter>()
    var yearLevelNames = arrayListOf<String>()
    var subjectNames = arrayListOf<String>()

    var level: String = ""

    fun fetchProjectProgram() {
        val observer = object : ViewStateObserver<Any?>(disposables, stateLiveData, ViewState.Response.GET_PROJECT_PROGRAM) {
            override fun showMessage(message: String) {
                showError(message, false)
            }

            override fun handleSuccess(data: Any?, response: ViewState.Response) {
                data as ProductListResult
                // A missing filter list is copied as an empty list.
                yearLevelFilters = ArrayList(data.filterList?.yearLevel.orEmpty())
                subjectFilters = ArrayList(data.filterList?.subject.orEmpty())
                val allYearLevel = ItemFilter(name = "Semua Jenjang/Usia")
                val allSubject = ItemFilter(name = "Semua Bidang Studi/Industri")
                // Putting the "all" entry first shifts every server filter up by one, so index 0
                // means no filter and server entry 0 sits at index 1.
                yearLevelFilters.add(0, allYearLevel)
                subjectFilters.add(0, allSubject)

                // The name lists are cleared and rebuilt on each success, so their positions match
                // the filter lists. A null name becomes "".
                yearLevelNames.clear()
                subjectNames.clear()
                yearLevelFilters.indices.forEach {
                    yearLevelNames.add(yearLevelFilters[it].name ?: "")
                }

                subjectFilters.indices.forEach {
                    subjectNames.add(subjectFilters[it].name ?: "")
                }
                applyResult(this@ProductListPresenter, data, response)
            }
        }

        // The request runs on the io scheduler and the result arrives on the main thread, where
        // setting a LiveData value is allowed.
        repository.api.getProjectProgram(repository.getToken(), programTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }


    companion object {
        /**
         * The subscribers and fetchProjectProgram share this method, and it must run on the main
         * thread because it sets responseLiveData.value directly.
         */
        fun applyResult(presenter: ProductListPresenter, productListResults: ProductListResult, response: ViewState.Response) {
            presenter.nextUrl = if (productListResults.nextUrl.isNotEmpty()) productListResults.nextUrl else ""
            // The products are replaced by a copy of this page rather than appended to.
            presenter.products = ArrayList(productListResults.productList)
            presenter.responseLiveData.value = response
        }
    }
}
