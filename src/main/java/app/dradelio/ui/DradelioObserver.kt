/*
 * Relays one page of programs from a request into DradelioViewModel. The base ViewStateObserver
 * holds the disposables and the state LiveData, and supplies the response tag that handleSuccess
 * receives.
 */
package app.dradelio.ui

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState

/**
 * Enrolled-programs page observer, for the first page and for the next ones. Errors are
 * blocking.
 */
class DradelioObserver(private val viewModel: DradelioViewModel,
                       disposables: CompositeDisposable,
                       stateLiveData: MutableLiveData<ViewState>,
                       response: ViewState.Response)
    : ViewStateObserver<ProductListResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String?) {
        showError(message, true)
    }

    override fun handleSuccess(data: ProductListResult, response: ViewState.Response) {
        // onResultReceived stores the list and the next-page URL before it posts the tag, so a
        // listener that reads them on that post sees this page.
        viewModel.onResultReceived(data, response)
    }
}
