/*
 * Receives the list of payment methods, stores it on the view model and flags section headers on
 * it before publishing the response state and passing the data to the callback. Errors are shown
 * with false.
 */
package app.checkout

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.v2.PaymentMethod
import mu.sekolah.android.widget.ViewState

class PaymentMethodObserver(
    private val viewModel: PaymentViewModel,
    private val callback: (PaymentMethod.PaymentMethods?) -> Unit,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<PaymentMethod.PaymentMethodResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun handleSuccess(it: PaymentMethod.PaymentMethodResult, response: ViewState.Response) {
        viewModel.methods = it.data?.methods
        // Marks the first method of each category run as a section header
        viewModel.methods?.let { methods ->
            var currentId = 0
            // Example: category ids 1, 1, 2 give headers on the first and third methods; the
            // second matches currentId 1 and is skipped. Header methods take their category name
            // as sectionName, or an empty string.
            methods.forEach { method ->
                if (method.categoryId != null && method.categoryId == currentId) {
                    return@forEach
                }
                currentId = method.categoryId ?: -1
                method.sectionName = method.categoryName ?: ""
                method.isSection = true
            }
        }
        // The response state is published before the callback runs, and both see the methods
        // already flagged.
        viewModel.responseLiveData.value = response
        callback(it.data)
    }

}
