/*
 * Handles a checkout response for CheckoutViewModel by storing the returned checkout and turning
 * the response status into a view state. Status 200 moves the screen to payment. Status 113
 * recounts items, takes the temporary invoice id and builds name lists of sold-out items and
 * add-ons, then signals the out-of-stock state. Any other status stores the data but posts no
 * response.
 */
package app.checkout2

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.PaymentCheckoutResult
import mu.sekolah.android.widget.ViewState

class CheckoutResultSubscriber(
    val presenter: CheckoutViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    state: ViewState.Response
) : ViewStateObserver<PaymentCheckoutResult>(disposables, stateLiveData, state) {

    override fun showMessage(msg: String) {
        showError(msg, true)
    }

    override fun handleSuccess(result: PaymentCheckoutResult, state: ViewState.Response) {
        // This is stored before the status check, so countItems and the loops below read this
        // response.
        presenter.checkout = result.data
        when(result.status) {
            200 -> {
                presenter.responseLiveData.value = ViewState.Response.PAY
            }
            113 -> {
                presenter.countItems()

                presenter.invoiceTempId = presenter.checkout?.invoiceTempId ?: 0

                val checkoutItems = presenter.checkout?.items ?: arrayListOf()
                // Both lists are reset so names from an earlier response are not carried over.
                presenter.outOfStockItems = ""
                presenter.outOfStockAddOns = ""
                for (checkoutItem in checkoutItems) {
                    if (!checkoutItem.isStockAvailable!!)
                        // Each name is appended with a separator, e.g. "Book, Pen, ".
                        presenter.outOfStockItems = StringBuilder()
                            .append(presenter.outOfStockItems)
                            .append(checkoutItem.itemDetails?.name)
                            .append(", ")
                            .toString()

                    for (addOn in checkoutItem.addOn)
                        // Add-ons are checked even when their parent item is in stock; an in-stock
                        // item with one sold-out add-on adds only that add-on's title.
                        if (!addOn.isStockAvailable)
                            presenter.outOfStockAddOns = StringBuilder()
                                .append(presenter.outOfStockAddOns)
                                .append(addOn.addOnDetails?.title)
                                .append(", ")
                                .toString()
                }

                presenter.responseLiveData.value = ViewState.Response.OUT_OF_STOCK
            }
        }
    }
}
