/*
 * Loads an invoice's history record for the payment result screens. getInvoiceDetail subscribes an
 * anonymous ViewStateObserver to the repository's history-detail call, reporting through the view
 * model's disposables and stateLiveData. On success, the history, which may be null, goes to the
 * caller's callback. Messages are routed to showError with the flag false.
 */
package app.payment.response

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.HistoryResultv2
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.widget.ViewState

/**
 * Loads the invoice behind a payment result, so the result and status screens can show its state.
 */
class PaymentResponseViewModel(private val repository: ApiRepository) : BaseViewModel() {

	fun getInvoiceDetail(invoiceId: String, callback: (result: HistoryV2?) -> Unit) {
		val observer = object :
			ViewStateObserver<HistoryResultv2>(disposables, stateLiveData, ViewState.Response.GET_HISTORY_DETAIL) {
			override fun showMessage(message: String?) {
				// Sends the message to the base showError with false rather than using any default
				// message handling.
				super.showError(message, false)
			}

			override fun handleSuccess(it: HistoryResultv2, response: ViewState.Response) {
				callback.invoke(it.history)
			}
		}
		// Each call subscribes a new observer, so concurrent calls each invoke their own callback.
		repository.getHistoryDetail(invoiceId)
			.subscribe(observer)
	}
}
