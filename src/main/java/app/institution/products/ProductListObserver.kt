/*
 * Handles a product list request in the same way as LoadMoreProductObserver. Errors go to
 * showError with false, and a success goes to applyProductResult, which replaces products and
 * nextUrl before posting the response.
 */
package app.institution.products

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState

class ProductListObserver(
    private val viewModel: InstitutionProductViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response,
) : ViewStateObserver<ProductListResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) = showError(message, false)

    override fun handleSuccess(t: ProductListResult, response: ViewState.Response) =
        viewModel.applyProductResult(t, response)

}
