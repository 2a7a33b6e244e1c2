package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.DefaultResult
import mu.sekolah.android.widget.ViewState

class SimpleResultObserver(
    private val viewModel: ProfileViewModel,
    disposable: y0.b.y.a,
    responseLiveData: u0.q.q<ViewState.Response>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        // The cast fails with ClassCastException for any other payload; the result itself is not
        // stored.
        it as DefaultResult
        h0.q.a.b.a1(viewModel.preferences)
        viewModel.responseLiveData.j(response)
    }
}
