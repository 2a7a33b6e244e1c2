/*
 * Handles a checkout response for the stock case: stores the checkout and its invoiceTempId on the
 * view model, then marks every item as having programs available and every program and add-on as
 * in stock before passing the checkout itself, not the wrapper, to the callback. Messages are
 * shown through showError with true.
 */
package app.checkout

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.widget.ViewState

class StockCheckoutObserver(
    private val viewModel: PaymentViewModel,
    private val callback: (Payment.Checkout?) -> Unit,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Payment.CheckoutResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) {
       showError(message, true)
    }

    override fun handleSuccess(it: Payment.CheckoutResult, response: ViewState.Response) {
        viewModel.checkout = it.data
        viewModel.invoiceTempId = viewModel.checkout?.invoiceTempId ?: ""
        // Overwrites the stock flags that came with the response, so ProgramAdapter later draws
        // these programs at full opacity, without the disabled background.
        viewModel.checkout?.items?.forEach { item ->
            item.isProgramAvailable = true
            item.programs?.forEach { program ->
                program.isStockAvailable = true
                program.addOn?.forEach { addOn ->
                    addOn.isStockAvailable = true
                }
            }
        }
        callback(viewModel.checkout)
    }

}
