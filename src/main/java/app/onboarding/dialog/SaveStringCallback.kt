/*
 * Observer for a request that returns a string: messages go to showError with false. A successful
 * payload is saved as the user profile in the view model's preferences, and only then does the
 * completion lambda run.
 */
package app.onboarding.dialog

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.widget.ViewState

class SaveStringCallback(val viewModel: OnboardingPrefsViewModel, val onComplete: () -> Unit, disposables: CompositeDisposable, viewState: MutableLiveData<ViewState>, response: ViewState.Response)
    : ViewStateObserver<String>(disposables, viewState, response) {
    override fun showMessage(msg: String?) {
        showError(msg, false)
    }

    override fun handleSuccess(data: String, response: ViewState.Response) {
        app.binding.BindingAdapters.saveUserProfile(viewModel.preferences, data)
        // invoke: a plain onComplete() would call the Observer's own onComplete.
        onComplete.invoke()
    }
}
