/*
 * Observes the add-to-cart request. On success it only posts the response given at construction to
 * responseLiveData. AddonResponseObserver handles that response when it is ADD_TO_CART. Messages
 * are routed to showError.
 */
package program.addon.snackbar

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

class PurchaseSubscriber(
        private val viewModel: AddonViewModel,
        compositeDisposable: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        response: ViewState.Response
) : ViewStateObserver<DefaultResult>(compositeDisposable, stateLiveData, response) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun onSuccess(data: DefaultResult, response: ViewState.Response) {
        viewModel.responseLiveData.setValue(response)
    }
}
