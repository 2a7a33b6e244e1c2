/*
 * Handles a profile refresh exactly as ProfileLoadObserver handles a load. The raw response string
 * is parsed into a Profile, its base user profile replaces the view model's, the string is saved
 * as the login, and then the response is published.
 */
package app.onboarding

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class ProfileRefreshObserver constructor(private val viewModel: OnBoardingViewModel, disposable: CompositeDisposable,
                                         liveData: MutableLiveData<ViewState>,
                                         response: ViewState.Response) : ViewStateObserver<Any>(disposable, liveData, response) {



    override fun showMessage(message: String) {
        showError(message, false)
    }


    override fun handleSuccess(data: Any, response: ViewState.Response) {

        // Throws ClassCastException if data is not a String.
        val content = data as String
        val profile = Profile(content)
        viewModel.userProfile = profile.baseUserProfile
        viewModel.saveLogin(viewModel.preferences, content)
        // Set after the profile and the saved login are updated, so listeners read the refreshed
        // values.
        viewModel.responseLiveData.value = response

    }
}
