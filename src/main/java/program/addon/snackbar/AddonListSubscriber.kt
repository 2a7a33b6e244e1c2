/*
 * Handles the add-on list response. The observer keeps only add-ons whose remaining quota is above
 * zero and stores them on the shared AddonViewModel. It then posts the response so the fragment's
 * observer can rebuild the list. Messages are routed to showError.
 */
package program.addon.snackbar

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.AddOnResult
import mu.sekolah.android.widget.ViewState

class AddonListSubscriber(
    private val viewModel: AddonViewModel,
    compositeDisposable: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response,
) : ViewStateObserver<AddOnResult>(
    compositeDisposable,
    stateLiveData,
    response,
) {
    override fun showMessage(message: String) {
        showError(message, false)
    }

    override fun onSuccess(data: AddOnResult, response: ViewState.Response) {

        val addons = mutableListOf<AddOn>()
        for (addon in data.data) {
            // The !! throws if an add-on has a null quota. Add-ons with quota 0 or less are
            // dropped, so quotas 3, 0, 1 leave two items.
            val quotaRemaining = addon.addOnQuotaRemaining!!
            if (quotaRemaining > 0) addons.add(addon)
        }

        viewModel.apply {
            this.addons = addons
            // addons is assigned before the response is posted, because AddonResponseObserver
            // reads it with !! when it handles CHECK_CART_ITEMS.
            responseLiveData.setValue(response)
        }
    }
}
