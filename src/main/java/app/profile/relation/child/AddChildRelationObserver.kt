/*
 * Handles the add-child result: on success it publishes the response tag to responseLiveData, and
 * errors go through showError with false.
 */
package app.profile.relation.child

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

class AddChildRelationObserver(
        private val viewModel: AddChildViewModel,
        disposable: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        responseItem: ViewState.Response
) : ViewStateObserver<DefaultResult>(disposable, stateLiveData, responseItem) {

    override fun onSuccess(it: DefaultResult, response: ViewState.Response) {
        // Setting value directly needs the main thread, which the click listener's observeOn
        // provides.
        viewModel.responseLiveData.value = response
    }

    override fun showMessage(message: String?) {
        showError(message, false)
    }
}
