/*
 * Passes a DefaultResult from a profile request to ProfileViewModel.defaultResult and then posts
 * the response, so observers of defaultResult get the new value first.
 */
package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class ResultObserver(
    private val viewModel: ProfileViewModel,
    disposable: CompositeDisposable,
    responseLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        // Errors go only to showError, here with true as the second argument where the sibling
        // observers pass false; nothing is written to the view model.
        showError(errorMessage, true)
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        val result = it as DefaultResult
        viewModel.defaultResult.value = result
        viewModel.responseLiveData.value = response
    }
}
