/*
 * Holds the list state shared by the fragments, observers and listeners in this package: the
 * product type, the current list, the next-page URL, the saved search query and an empty flag.
 * onResultReceived is the common success path that replaces the list and then posts the response
 * code.
 */
package app.product.list

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.util.Constant.ProductType
import mu.sekolah.android.widget.ViewState.Response
import java.util.ArrayList

class ProductListViewModel(val repository: ApiRepository) : BaseViewModel() {

    lateinit var type: ProductType
    var productList: ArrayList<Product> = arrayListOf()
    var nextUrl: String = ""
    var searchQuery: String? = null
    var listEmpty: Boolean = false

    fun onResultReceived(result: ProductListResult, response: Response) {
        result.productList.forEach {
            it.typeItem = 0
        }
        // A null or empty next URL is stored as an empty string, which the scroll listener reads
        // as having no further page.
        nextUrl = if (result.nextUrl.isNullOrEmpty()) "" else result.nextUrl
        productList = ArrayList(result.productList)

        responseLiveData.value = response
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
