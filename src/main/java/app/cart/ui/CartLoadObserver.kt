/*
 * Passes a loaded cart list to CartViewModel.applyCartResult, which stores it and then posts the
 * response to responseLiveData. Messages are shown through showError with its second argument set
 * to true.
 */
package app.cart.ui

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ShoppingCartResult
import mu.sekolah.android.widget.ViewState

/**
 * Handles shopping cart list loaded
 *
 * @param viewModel CartViewModel
 */
class CartLoadObserver(
  private val viewModel: CartViewModel, disposables: CompositeDisposable,
  stateLiveData: MutableLiveData<ViewState>,
  response: ViewState.Response
) : ViewStateObserver<ShoppingCartResult>(disposables, stateLiveData, response) {

  override fun showMessage(message: String) {
    showError(message, true)
  }

  override fun handleSuccess(
    data: ShoppingCartResult,
    viewState: ViewState.Response
  ) {
    CartViewModel.applyCartResult(viewModel, data, viewState)
  }
}
