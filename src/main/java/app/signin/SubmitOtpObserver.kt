package app.signin

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.widget.ViewState

/**
 * Receives the login body of an OTP sign-in: the profile is set and the login saved before the
 * response is emitted, as for the password sign-in.
 */
class SubmitOtpObserver(
    private val viewModel: SignInViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<String>(disposables, stateLiveData, response) {

    override fun showMessage(message: String?) {
        showError(message, false)
    }

    override fun handleSuccess(data: String, response: ViewState.Response) {
        viewModel.userProfile = Profile(data).baseUserProfile
        viewModel.saveLogin(viewModel.sharedPreferences, data)
        viewModel.responseLiveData.value = response
    }
}
