/*
 * Receives the owned-product list requested by ProductListFragment.fetchProducts and passes a
 * successful result to ProductListViewModel.onResultReceived, which stores the list and next-page
 * URL and posts the response code. Errors go to showError with true, as in the highlight,
 * recommendation and load-more observers.
 */
package app.product.list

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class ProgramListObserver(private val viewModel: ProductListViewModel,
                          disposable: CompositeDisposable,
                          stateLiveData: MutableLiveData<ViewState>,
                          response: Response)
    : ViewStateObserver<ProductListResult>(disposable, stateLiveData, response) {

    override fun showMessage(string: String?) {
        showError(string, true)
    }

    override fun handleSuccess(it: ProductListResult, response: Response) {
        viewModel.onResultReceived(it, response)
    }
}
