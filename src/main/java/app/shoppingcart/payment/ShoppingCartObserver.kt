package app.shoppingcart.payment

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.widget.ViewState

/**
 * Receives the loaded cart: check states are rebuilt before totals, and the response is posted
 * last, as after a deletion.
 */
class ShoppingCartObserver(
        private val viewModel: ShoppingCartViewModel,
        disposable: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        request: ViewState.Response
) : ViewStateObserver<Payment.ShoppingCartResult>(disposable, stateLiveData, request) {

    override fun handleSuccess(data: Payment.ShoppingCartResult, response: ViewState.Response) {
        viewModel.run {
            cartData = data.data
            creators = cartData?.items ?: ArrayList()
            ShoppingCartViewModel.refreshCheckStates(this)
            recalculateTotals()
            responseLiveData.value = response
        }
    }

    override fun showMessage(message: String?) {
        showError(message, false)
    }
}
