/*
 * Handles a checkout response: on success it stores the checkout data in the view model, copies
 * its invoiceTempId there, with an empty string when the checkout or its id is null, and hands the
 * whole result to the callback. Error messages go to showError with false.
 */
package app.checkout

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.v2.Payment
import mu.sekolah.android.widget.ViewState

class CheckoutObserver(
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
