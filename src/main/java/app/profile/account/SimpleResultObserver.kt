/*
 * On success clears the stored user session from preferences and then posts the response; the
 * DefaultResult payload is only type-checked, never read.
 */
package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class SimpleResultObserver(
    private val viewModel: ProfileViewModel,
    disposable: CompositeDisposable,
    responseLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        // A failure reaches showError alone and leaves the session in place.
        showError(errorMessage, false)
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        // Throws if the result is not a DefaultResult, so the session is cleared only for that
        // type.
        it as DefaultResult
        app.binding.BindingAdapters.clearUserSession(viewModel.preferences)
        viewModel.responseLiveData.value = response
    }
}
