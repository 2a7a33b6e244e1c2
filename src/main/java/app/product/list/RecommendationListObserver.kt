/*
 * Handles a product list result for a recommendation section by keeping at most its first ten
 * products. It stores them as the view model's productList and only then posts the response code,
 * so RecommendationObserver reads the trimmed list.
 */
package app.product.list

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.Product
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response
import java.util.ArrayList

class RecommendationListObserver(private val viewModel: ProductListViewModel,
                            disposable: CompositeDisposable,
                            stateLiveData: MutableLiveData<ViewState>,
                            response: Response)
    : ViewStateObserver<ProductListResult>(disposable, stateLiveData, response) {

    override fun showMessage(string: String?) {
        showError(string, true)
    }

    override fun handleSuccess(it: ProductListResult, response: Response) {
        val ls: ArrayList<Product> = arrayListOf()
        // Indexes 0 to 9 are kept: fifteen products give ten, and four give all four.
        it.productList.forEachIndexed { index, product ->
            if (index < 10) {
                ls.add(product)
            }
        }
        viewModel.productList = ls
        viewModel.responseLiveData.value = response
    }
}
