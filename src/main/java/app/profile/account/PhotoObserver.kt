/*
 * Handles the result of a profile photo update for ProfileViewModel. On success the result string
 * is saved as the user profile in preferences, a Profile built from that string supplies the
 * avatar and name passed to syncQiscusAccount, and the response is then posted.
 */
package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.widget.ViewState
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class PhotoObserver(
    private val viewModel: ProfileViewModel,
    disposable: CompositeDisposable,
    responseLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
        // Failures publish the message and UPDATE_PHOTO_PROFILE so the screen can react to the
        // failed upload.
        viewModel.messages.value = errorMessage
        viewModel.viewState.value = ViewState.Response.UPDATE_PHOTO_PROFILE
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        // Any non-String result throws ClassCastException here, before anything is saved.
        val path = it as String
        app.binding.BindingAdapters.saveUserProfile(viewModel.preferences, path)

        val user = Profile(path)
        viewModel.syncQiscusAccount(user.baseUserProfile.avatar, user.baseUserProfile.name)

        viewModel.responseLiveData.value = response
    }
}
