/*
 * Handles the next page of products requested by the scroll listener in ProductListFragment. A
 * successful result goes to ProductListViewModel.onResultReceived, which replaces the stored list
 * and next-page URL and then posts the response code. Errors are shown through showError.
 */
package app.product.list

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class LoadMoreObserver(private val viewModel: ProductListViewModel,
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
