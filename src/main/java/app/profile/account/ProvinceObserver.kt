package app.profile.account

import app.network.ViewStateObserver
import mu.sekolah.android.data.model.ProvinceModel
import mu.sekolah.android.widget.ViewState

class ProvinceObserver(
    private val viewModel: ProfileViewModel,
    disposable: y0.b.y.a,
    responseLiveData: u0.q.q<ViewState.Response>,
    response: ViewState.Response
) : ViewStateObserver<Any>(disposable, responseLiveData, response) {

    override fun showMessage(errorMessage: String?) {
        showError(errorMessage, false)
        viewModel.messages.j(errorMessage.toString())
    }

    override fun onSuccess(it: Any, response: ViewState.Response) {
        // Only the first province's districts are used, and a null first element sets districts to
        // null.
        val result = it as ProvinceModel
        val check = result.data!![0]
        viewModel.districts = check?.district
        viewModel.responseLiveData.j(response)
    }
}
