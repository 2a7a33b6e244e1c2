/*
 * Loads one invoice's history detail from the repository and hands the resulting HistoryV2 to the
 * caller's callback. Failures and messages go through the shared view state, tagged
 * GET_HISTORY_DETAIL.
 */
package app.payment.response

import app.base.viewmodel.BaseViewModel
import app.data.repository.ApiRepository
import app.network.ViewStateObserver
import mu.sekolah.android.data.model.HistoryResultv2
import mu.sekolah.android.data.model.HistoryV2
import mu.sekolah.android.data.model.v2.Pay
import mu.sekolah.android.widget.ViewState

class InvoiceDetailViewModel(private val repository: ApiRepository) : BaseViewModel() {
	var payData: Pay.Data? = null

	fun getInvoiceDetail(invoiceId: String, callback: (result: HistoryV2) -> Unit) {
		//Build the observer
		val observer = object :
			ViewStateObserver<HistoryResultv2>(disposables, stateLiveData, ViewState.Response.GET_HISTORY_DETAIL) {
			override fun showMessage(message: String?) {
				super.showError(message, false)
			}

			override fun handleSuccess(it: HistoryResultv2, response: ViewState.Response) {
				// Only the history part of the result reaches the callback.
				val result = it.history
				callback.invoke(result)
			}
		}
		// No schedulers are set here, so the thread of the callback depends on what
		// getHistoryDetail returns.
		repository.getHistoryDetail(invoiceId)
			.subscribe(observer)
	}
}
