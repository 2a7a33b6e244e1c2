/*
 * Handles the child lookup result by storing the returned child in the view model and then
 * publishing the response tag; errors go through showError with false.
 */
package app.profile.relation.child

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.ChildDataResult
import mu.sekolah.android.widget.ViewState

class ChildDataObserver(
        private val viewModel: AddChildViewModel,
        disposable: CompositeDisposable,
        stateLiveData: MutableLiveData<ViewState>,
        responseItem: ViewState.Response
) : ViewStateObserver<ChildDataResult>(disposable, stateLiveData, responseItem) {

    override fun onSuccess(it: ChildDataResult, response: ViewState.Response) {
        // childData must be set first, since the SEARCH_CHILD handler reads it as soon as the
        // value is published.
        viewModel.childData = it.data
        viewModel.responseLiveData.value = response
    }

    override fun showMessage(message: String?) {
        showError(message, false)
    }
}
