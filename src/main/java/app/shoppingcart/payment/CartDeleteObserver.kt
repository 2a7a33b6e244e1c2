/*
 * Handles the result of a cart-deletion request. On success it replaces the view model's cart with
 * the server's copy and rebuilds check and availability flags. It then recomputes totals and
 * publishes the response last, so observers see the updated fields. Error messages go to showError
 * with false.
 */
package app.shoppingcart.payment

import app.network.ViewStateObserver

import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.widget.ViewState

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable

class CartDeleteObserver(
        private val viewModel: ShoppingCartViewModel,
        disposable: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        request: ViewState.Response
) : ViewStateObserver<Payment.ShoppingCartResult>(disposable, stateLiveData, request) {

    override fun handleSuccess(data: Payment.ShoppingCartResult, response: ViewState.Response) {
        viewModel.run {
            cartData = data.data
            creators = cartData?.items ?: ArrayList()
            // Must run before recalculateTotals, which sums only items whose flags this call sets.
            ShoppingCartViewModel.refreshCheckStates(this)
            recalculateTotals()
            responseLiveData.value = response
        }
    }

    override fun showMessage(message: String?) {
        showError(message, false)
    }
}
