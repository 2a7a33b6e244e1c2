/*
 * Handles the email-verification response string: it parses and stores the profile, then notifies
 * watchers.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.widget.ViewState

class ProfileObserver(private val viewModel: DeeplinkViewModel, compositeDisposable: CompositeDisposable, liveDataValue: MutableLiveData<ViewState>,
    response: ViewState.Response) : ViewStateObserver<String>(compositeDisposable, liveDataValue, response) {

    override fun showMessage(message: String) {
        showError(message, false)
    }

    /**
     * The profile is parsed and the login saved before responseLiveData is set, so observers
     * reacting to the response already see the stored user.
     */
    override fun onSuccess(body: String, response: ViewState.Response) {
        viewModel.userProfile = Profile(body).baseUserProfile
        viewModel.saveLogin(viewModel.sharedPreferences, body)
        viewModel.responseLiveData.value = response
    }

}
