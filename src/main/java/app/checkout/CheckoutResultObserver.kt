/*
 * Applies a checkout result to the shared PaymentViewModel: the checkout data and its
 * invoiceTempId, or an empty string when either is null, are stored before the callback receives
 * the whole result, so the callback can read them. Messages are shown through showError with
 * false.
 */
package app.checkout

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.widget.ViewState

class CheckoutResultObserver(
    private val viewModel: PaymentViewModel,
    private val callback: (Payment.CheckoutResult?) -> Unit,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Payment.CheckoutResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(it: Payment.CheckoutResult, response: ViewState.Response) {
        viewModel.checkout = it.data
        viewModel.invoiceTempId = viewModel.checkout?.invoiceTempId ?: ""
        callback(it)
    }

}
