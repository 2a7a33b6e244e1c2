package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.widget.ViewState

class PhotoObserver(
    private val viewModel: ProfileViewModel,
    disposable: y0.b.y.a,
    responseLiveData: u0.q.q<ViewState.Response>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
        viewModel.messages.j(errorMessage)
        viewModel.viewState.j(ViewState.Response.UPDATE_PHOTO_PROFILE)
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        // The payload is the profile as a string; it is saved to preferences before the account
        // sync uses it.
        val path = it as String
        h0.q.a.b.m2(viewModel.preferences, path)

        val user = Profile(path)
        // Avatar and name both come from the Profile built from the same string that was just
        // saved.
        viewModel.syncQiscusAccount(user.baseUserProfile.avatar, user.baseUserProfile.name)

        viewModel.responseLiveData.j(response)
    }
}
