/*
 * Receives a product search result, records in listEmpty whether it came back empty, and then
 * hands it to ProductListViewModel.onResultReceived. listEmpty is set first so it is already
 * current when the response code is posted.
 */
package app.product.list

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class SearchObserver(private val viewModel: ProductListViewModel,
                     disposable: CompositeDisposable,
                     stateLiveData: MutableLiveData<ViewState>,
                     response: Response)
    : ViewStateObserver<ProductListResult>(disposable, stateLiveData, response) {

    override fun showMessage(string: String?) {
        // Passes false to showError, unlike the other list observers.
        showError(string, false)
    }

    override fun handleSuccess(it: ProductListResult, response: Response) {
        viewModel.listEmpty = it.productList.isEmpty()
        viewModel.onResultReceived(it, response)
    }
}
