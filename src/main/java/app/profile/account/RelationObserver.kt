/*
 * Counts relation entries still awaiting confirmation and publishes that count through
 * ProfileViewModel.
 */
package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProfileRelationList
import mu.sekolah.android.data.model.ProfileRelationResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class RelationObserver(
    private val viewModel: ProfileViewModel,
    disposable: CompositeDisposable,
    responseLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        viewModel.messages.value = errorMessage
        // The message and GET_RELATION are posted before showError runs.
        viewModel.viewState.value = ViewState.Response.GET_RELATION
        showError(errorMessage, false)
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        val result = it as ProfileRelationResult
        val list = arrayListOf<ProfileRelationList>()
        for (i in result.data.indices) {
            // Only entries whose isConfirmed is exactly the string "0" are kept; for three entries
            // of which one is "0", the count is 1.
            if (result.data[i].isConfirmed == "0") {
                list.add(result.data[i])
            }
        }
        // loadingState carries the count and is set before the response, so anything reacting to
        // the response already sees it.
        viewModel.loadingState.value = list.size
        viewModel.responseLiveData.value = response
    }
}
