package app.dradelio.ui

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState

/**
 * State of the my-programs tab: the search query, the user whose programs are listed, the last
 * page of programs and the URL of the next page.
 */
class DradelioViewModel(val repository: ApiRepository) : BaseViewModel() {

    var query: String = ""
    var userId: String = ""
    var products: List<Product>? = null

    /**
     * URL of the next page. Null or empty means there is no further page.
     */
    var keyword: String = ""

    fun onResultReceived(result: ProductListResult, response: ViewState.Response) {
        products = result.productList
        keyword = result.nextUrl.orEmpty()
        // Observers read products and keyword, so both are set before the response goes out.
        responseLiveData.value = response
    }
}
