/*
 * Feeds search results into the same DradelioViewModel state as DradelioObserver, so a search
 * replaces the stored page and its next-page URL. Only showMessage differs: it passes false to
 * showError.
 */
package app.dradelio.ui

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState

/**
 * Search-result observer of the my-programs tab. Errors are not blocking, so the search field
 * stays usable.
 */
class SearchDradelioObserver(private val viewModel: DradelioViewModel,
                             disposables: CompositeDisposable,
                             stateLiveData: MutableLiveData<ViewState>,
                             response: ViewState.Response)
    : ViewStateObserver<ProductListResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String?) {
        showError(message, false)
    }

    override fun handleSuccess(data: ProductListResult, response: ViewState.Response) {
        // Both products and keyword are overwritten, so the earlier list and its next-page URL are
        // gone once the search results arrive.
        viewModel.onResultReceived(data, response)
    }
}
