/*
 * Handles a product list result by keeping at most its first seven products for a highlight
 * section. It stores them as the shared view model's productList and only then posts the response
 * code, so observers read the trimmed list. Error messages go to showError.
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

class HighlightListObserver(private val viewModel: ProductListViewModel,
                            disposable: CompositeDisposable,
                            stateLiveData: MutableLiveData<ViewState>,
                            response: Response)
    : ViewStateObserver<ProductListResult>(disposable, stateLiveData, response) {

    override fun showMessage(string: String?) {
        showError(string, true)
    }

    override fun handleSuccess(it: ProductListResult, response: Response) {
        val ls: ArrayList<Product> = arrayListOf()
        // Indexes 0 to 6 are kept: a result of ten products gives seven, and one of three gives
        // all three.
        it.productList.forEachIndexed { index, product ->
            if (index < 7) {
                ls.add(product)
            }
        }
        viewModel.productList = ls
        viewModel.responseLiveData.value = response
    }
}
