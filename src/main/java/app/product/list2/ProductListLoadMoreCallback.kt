/*
 * Receives the result of a load-more request. A successful ProductListResult goes to the view
 * model's handleResult with the response tag given at construction, and any message is passed to
 * the base observer's showError with true.
 */
package app.product.list2

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ProductListResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.Response

class ProductListLoadMoreCallback(
  private val viewModel: ProductListViewModel,
  disposables: CompositeDisposable,
  stateLiveData: MutableLiveData<ViewState>,
  responseOnSuccess: Response
) :
  ViewStateObserver<ProductListResult>(disposables, stateLiveData, responseOnSuccess) {

  override fun showMessage(message: String?) {
    showError(message, true)
  }

  override fun handleSuccess(
    result: ProductListResult,
    responseOnSuccess: Response
  ) {
    viewModel.handleResult(viewModel, result, responseOnSuccess)
  }
}
