/*
 * Loads a product list through the repository and keeps the last result, its paging link and its
 * filter and sort options as mutable state for the screen. loadProducts chooses between a search
 * request and a plain category request based on query. It sends the shared parameters plus
 * extraParams and notes whether the query changed since the last call. handleResult then stores a
 * search result and posts the response to responseLiveData, while the plain request hands its
 * result to ProductListRefreshCallback.
 */
package app.product.list2

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.CategoryFilter
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.data.model.SortDataFilter
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Route
import mu.sekolah.android.widget.ViewState
import java.util.Locale

class ProductListViewModel(repository: ApiRepository) : BaseViewModel() {

    val repository = repository

    var searchChanged = false
    var products = ArrayList<Product>()
    var productType = Constant.ProductType.ALL
    var filter = CategoryFilter()
    var sortFilters = ArrayList<SortDataFilter>()
    var nextUrl: String = ""
    /**
     * Insertion-ordered. Its entries are added after the built-in parameters, so a key such as
     * category or search here replaces the computed value.
     */
    var extraParams: HashMap<String, String> = LinkedHashMap()

    var query = ""
    var lastQuery = ""
    /**
     * Sent as the url parameter only on search requests.
     */
    var url = Route.HOME.value


    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun loadProducts() {
        val observer = object : ViewStateObserver<ProductListResult>(disposables, stateLiveData, ViewState.Response.GET_PROGRAMS) {
            override fun showMessage(message: String?) {
                showError(message, false)
            }

            override fun handleSuccess(data: ProductListResult, response: ViewState.Response) {
                handleResult(this@ProductListViewModel, data, response)
            }

        }
        // An empty query, "." or ".." counts as no search and falls through to the plain category
        // request below.
        if (query.isNotEmpty() && query != "." && query != "..") {
            // The type's name is lowercased. For example ALL becomes "all", which is sent as an
            // empty category, while any other type is sent as its lowercased name.
            val productType = productType.name.lowercase(Locale.ROOT)
            val params = mutableMapOf<String, String>()
            params["category"] = if (productType == "all") "" else productType
            params["search"] = query
            params["url"] = url
            params["source"] = "android"
            params.putAll(extraParams)
            repository.getPrograms(params).subscribe(observer)
            // True only when this query differs from the one sent on the previous call.
            // handleResult reads it to decide whether to replace the filter and sort options.
            searchChanged = lastQuery != query
            lastQuery = query
            return
        }


        // Without a search the request carries only category and extraParams, and its result goes
        // to ProductListRefreshCallback instead of handleResult.
        val refreshObserver = ProductListRefreshCallback(this, disposables, stateLiveData, ViewState.Response.GET_PROGRAMS)
        val productType = productType.name.lowercase(Locale.ROOT)
        val params = mutableMapOf<String, String>()
        params["category"] = if (productType == "all") "" else productType
        params.putAll(extraParams)
        repository.getPrograms(params).subscribe(refreshObserver)
        searchChanged = lastQuery != query
        lastQuery = query
    }

    fun handleResult(
        viewModel: ProductListViewModel,
        result: ProductListResult,
        response: ViewState.Response
    ) {
        viewModel.nextUrl = if (result.nextUrl.isNotEmpty()) result.nextUrl else ""
        // Filter and sort options are replaced when the query changed or no extra parameters are
        // set. A repeated query with extra parameters keeps the current options.
        if (viewModel.searchChanged || viewModel.extraParams.isEmpty()) {
            viewModel.filter = result.filterList ?: CategoryFilter()
            viewModel.sortFilters = result.sortDataFilter as ArrayList<SortDataFilter>
        }
        // Copied into a new ArrayList, replacing the previous list rather than appending to it.
        // Setting value on responseLiveData below needs the main thread and tells observers the
        // data is ready.
        viewModel.products = ArrayList(result.productList)
        viewModel.responseLiveData.value = response
    }
}
