package app.onboarding

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.userprofile.Profile
import mu.sekolah.android.widget.ViewState

class ProfileLoadObserver(private val viewModel: OnBoardingViewModel, disposable: y0.b.y.a,
                          liveData: u0.q.q<ViewState.Response>,
                          response: ViewState.Response) : ViewStateObserver<Any>(disposable, liveData, response) {


    override fun showMessage(message: String) {
        showError(message, false)
    }


    override fun handleSuccess(data: Any, response: ViewState.Response) {
        // data must be the raw profile String; the same text is parsed and also saved unchanged.
        val content = data as String
        val profile = Profile(content)
        viewModel.userProfile = profile.baseUserProfile
        viewModel.saveLogin(viewModel.preferences, content)
        // userProfile and the saved login are set before responseLiveData is touched.
        viewModel.responseLiveData.j(response)
    }

}
